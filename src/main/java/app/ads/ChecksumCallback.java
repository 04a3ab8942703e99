/*
 * Gives an installer checksum receiver the whole-file SHA-256 of an APK, taken from the list
 * PackageManager passes to onChecksumsReady and encoded with BinaryEncoding's standard encoding.
 */
package app.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import encoding.BinaryEncoding;
import install.ChecksumReceiver;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final ChecksumReceiver callback;

    public ChecksumCallback(ChecksumReceiver receiver) {
        this.callback = receiver;
    }

    @Override
    public final void onChecksumsReady(List checksumsList) {
        ChecksumReceiver installerChecksumCallback = this.callback;
        // A null list, a list with no TYPE_WHOLE_SHA256 entry, and any Throwable raised while
        // reading all report the empty string.
        if (checksumsList == null) {
            installerChecksumCallback.onChecksum("");
            return;
        }
        try {
            int i = 0;
            int size = checksumsList.size();
            while (true) {
                if (i < size) {
                    ApkChecksum checksum = (ApkChecksum) checksumsList.get(i);
                    // Only the first whole-file SHA-256 entry is used. Other checksum types are
                    // skipped.
                    if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                        installerChecksumCallback.onChecksum(BinaryEncoding.DEFAULT.standard().encode(checksum.getValue()));
                        return;
                    } else {
                        i++;
                    }
                } else {
                    installerChecksumCallback.onChecksum("");
                    return;
                }
            }
        } catch (Throwable th) {
            installerChecksumCallback.onChecksum("");
        }
    }
}
