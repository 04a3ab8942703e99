/*
 * Holds the handler that text-input calls go to; the field is public and mutable, and it is null
 * until set.
 */
package systemchannels;

import android.os.Bundle;

public class TextInputChannel {
    public TextInputMethodHandler handler;

    // What the host's text-input plug-in does for the text-input channel.
    public interface TextInputMethodHandler {
        void show();

        void hide();

        void requestAutofill();

        void finishAutofillContext(boolean shouldSave);

        /**
         * setClient pairs a client id with a configuration such as InputConfiguration.fromJson
         * builds.
         */
        void setClient(int textInputClientId, InputConfiguration configuration);

        void setPlatformViewClient(int id, boolean usesVirtualDisplay);

        void setEditableSizeAndTransform(double width, double height, double[] transform);

        void setEditingState(EditingState editingState);

        void clearClient();

        void sendAppPrivateCommand(String action, Bundle data);
    }
}
