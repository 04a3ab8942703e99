/*
 * Hands SdkCore's current parameters to the ErrorStore, starts its load with the context and map
 * plus an InitCallback, then posts a SessionConfigTask wrapping an InitStepTask with step 1 to
 * SdkCore's handler.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

    public final class InitTask extends BaseTask {
        public final Context context;
        public final LinkedHashMap params;
        public final ErrorStore loader;
        
        public InitTask(ErrorStore errorStore, Context context, LinkedHashMap linkedHashMap) {
            this.loader = errorStore;
            this.context = context;
            this.params = linkedHashMap;
        }
        
        @Override
        public final void execute() {
            HashMap parameters = SdkCore.getInstance().getParameters();
            this.loader.parameters = parameters;
            this.loader.load(this.context, this.params, new InitCallback(this));
            SdkCore sessionConfig = SdkCore.getInstance();
            InitStepTask stepTask = new InitStepTask(this, 1);
            Handler handler = sessionConfig.handler;
            // Without a handler the step task is never posted, though the load above has already
            // started.
            if (handler != null) {
                handler.post(new SessionConfigTask(sessionConfig, stepTask));
            }
        }
    }
