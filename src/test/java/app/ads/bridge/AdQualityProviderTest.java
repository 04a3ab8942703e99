package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Build;
import android.provider.Settings;
import app.keystore.KeyCache;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// init collects the score from the four signal sources; decryptPayload opens an AES-GCM payload once.
@RunWith(RobolectricTestRunner.class)
public class AdQualityProviderTest {

    @Test
    public void initScoresTheSignalsAndDecryptPayloadUsesTheKeyMaterialOnce() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(ctx.getContentResolver(), "limit_ad_tracking", 0);
        AdQualityProvider provider = new AdQualityProvider(new SdkConfig());
        provider.init(ctx);
        AdQualityInfo info = provider.signals;
        assertEquals(Build.FINGERPRINT, info.data.get("DeviceSignalSource"));
        int expected = 1; // consent given (no GDPR), tracking not limited, a connected network
        expected += info.data.size(); // each source that gave a value weighs 1
        assertEquals(expected, info.score);

        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        byte[] prefix = CryptoHelper.INFO_PREFIX;
        byte[] infoBytes = Arrays.copyOf(prefix, prefix.length + 3);
        infoBytes[prefix.length + 1] = 1;
        infoBytes[prefix.length + 2] = 2;
        Cipher cipher = Cipher.getInstance(CryptoHelper.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoHelper.deriveKey(secret, nonce, infoBytes), "AES"),
                new GCMParameterSpec(128, nonce));
        cipher.updateAAD("req-1".getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal("signals".getBytes(StandardCharsets.UTF_8));
        byte[] payload = new byte[1 + nonce.length + sealed.length];
        payload[0] = (byte) nonce.length;
        System.arraycopy(nonce, 0, payload, 1, nonce.length);
        System.arraycopy(sealed, 0, payload, 1 + nonce.length, sealed.length);

        KeyCache keys = provider.keyCache;
        keys.entries.put("req-1", new ByteArrayEntry("req-1", secret, System.currentTimeMillis()));
        assertArrayEquals("signals".getBytes(StandardCharsets.UTF_8), provider.decryptPayload("req-1", payload));
        // The material is used once; stale material counts as missing.
        assertThrows(IllegalStateException.class, () -> provider.decryptPayload("req-1", payload));
        keys.entries.put("old", new ByteArrayEntry("old", secret, System.currentTimeMillis() - keys.ttlMillis - 1));
        assertThrows(IllegalStateException.class, () -> provider.decryptPayload("old", payload));
    }
}
