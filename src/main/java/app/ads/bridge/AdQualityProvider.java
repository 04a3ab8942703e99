/*
 * Collects consent, network and per-source signals into a scored AdQualityInfo, and decrypts
 * payloads with key material held in a time-limited cache. init must run first: it stores the
 * application context, builds a CollectorRegistry over four sources and runs collectSignals once,
 * which throws until then. Each collection run replaces the volatile signals field with a fresh
 * result, so readers see either the old or the new snapshot. decryptPayload takes the key entry
 * for an id out of the cache, derives a 32-byte key with CryptoHelper.deriveKey and opens the data
 * as GCM ciphertext bound to the entry's key string.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.util.AdStringUtil;
import app.keystore.KeyCache;
import app.signals.SignalResultBuilder;
import app.tracking.RequestTracker;
import socket.FrameWriter;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AdQualityProvider {
    public Context context;
    public final CryptoHelper crypto;
    public final SignalSender signalSender;
    public final SdkConfig config;
    /**
     * Volatile so a snapshot published by collectSignals on one thread is visible to others
     * without locking; it starts as a result built from a default builder in the constructor.
     */
    public volatile AdQualityInfo signals;
    public final RequestTracker tracker;
    public final KeyCache keyCache;
    /**
     * Null until init runs; collectSignals checks it and throws IllegalStateException while it is
     * unset.
     */
    public CollectorRegistry collectors;

    public AdQualityProvider(SdkConfig sdkConfig) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        signals = new AdQualityInfo(new SignalResultBuilder(1));
        config = sdkConfig;
        crypto = cryptoHelper;
        tracker = new RequestTracker(1);
        signalSender = new SignalSender(crypto, tracker, config);
        keyCache = new KeyCache(1);
    }

    public final AdQualityInfo collectSignals() {
        CollectorRegistry registry = collectors;
        if (registry == null) { throw new IllegalStateException(StringFog.decrypt("","")); }

        // errors gets one message per failed step, and codes gathers reason codes from consent,
        // network and then each source, in that order.
        List<String> errors = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();

        ConsentSignals cs;
        try {
            cs = ConsentSignalSource.collect(registry.context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            List<Integer> fallback = new ArrayList<>();
            fallback.add(7);
            cs = new ConsentSignals(true, true, fallback);
        }
        codes.addAll(cs.reasons);

        NetworkSignals ns;
        try {
            ns = NetworkSignalSource.collect(registry.context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            List<Integer> fallback = new ArrayList<>();
            fallback.add(21);
            ns = new NetworkSignals(true, true, true, true, fallback);
        }
        codes.addAll(ns.reasons);

        Map<String, Object> data = new HashMap<>();
        List<Integer> donationCodes = new ArrayList<>();
        List<Integer> nonDonationCodes = new ArrayList<>();
        List<NamedResult> collected = new ArrayList<>();

        // Each source is queried independently. An exception from one records an error and a
        // failed, empty result under its name, so later sources still run and every source appears
        // in collected.
        for (SignalProvider src : (List<SignalProvider>) registry.sources) {
            try {
                SourceResult res = src.getDescriptor();
                collected.add(new NamedResult(src.getName(), res));

                codes.addAll(res.codes);
                if (!res.ok && res.error != null) {
                    errors.add(src.getName() + StringFog.decrypt("", "") + res.error);
                }

                // Keep non-null payloads in the data map.
                if (res.data != null) data.put(src.getName(), res.data);
                src.getName();

                // Split into donation vs non-donation buckets; codes 30-33 and 40-44 go into neither.
                for (Integer code : (List<Integer>) res.codes) {
                    int value = code;
                    if (value != 30 && value != 31 && value != 33 && value != 32 && value != 40 && value != 42 && value != 44 && value != 41) {
                        // Example: a code of 62 goes to donationCodes, 53 to nonDonationCodes, and
                        // 31 or 70 to neither; all of them were already added to codes above.
                        if (value == 63 || value == 64 || value == 61 || value == 62 || value == 60) {
                            donationCodes.add(code);
                        } else if (value >= 50 && value <= 56) {
                            nonDonationCodes.add(code);
                        }
                    }
                }
            } catch (Exception e) {
                errors.add(src.getName() + StringFog.decrypt("", "") + e.getMessage());
                collected.add(new NamedResult(src.getName(), new SourceResult(false, Collections.EMPTY_LIST, null, null)));
            }
        }

        // Consent adds 1 when hasConsent is false and 0 when true, and another 1 when not limited.
        // Example: no consent, not limited, all network flags false, and two successful sources
        // without weights gives 1+1+2+1+1 = 5.
        int score = (cs.hasConsent ? 1 : 0) ^ 1;
        if (!cs.limited) {
            score++;
        }
        if (!ns.connected && !ns.metered && !ns.roaming && !ns.restricted) {
            score += 2;
        }

        for (NamedResult nr : collected) {
            if (nr.result.ok) {
                // The weight is looked up by source name in the static weights map. Names without
                // an entry count 1, and failed sources add nothing.
                Integer w = (Integer) CollectorRegistry.weights.get(nr.name);
                score += (w != null ? w.intValue() : 1);
            }
        }

        SignalResultBuilder builder = new SignalResultBuilder(1);
        builder.score = score;
        builder.donationCodes = donationCodes;
        builder.nonDonationCodes = nonDonationCodes;
        builder.data = data;
        builder.codes = codes;
        builder.errors = errors;
        // The new snapshot is published to the field and the same object is returned.
        signals = new AdQualityInfo(builder);
        return signals;
    }

    /** Initializes the collectors and collects the signals once. */
    public final void init(Context context) {
        // The application context is stored, so the registry and the sources do not hold on to an
        // Activity passed in.
        this.context = context.getApplicationContext();
        Context appCtx = this.context;
        List<SignalProvider> sources = Arrays.asList(new SignalProvider[]{
            new PackageSignalSource(appCtx),
            new DeviceSignalSource(appCtx),
            new NetworkInfoSource(appCtx),
            new AdIdSource(appCtx)
        });

        collectors = new CollectorRegistry(appCtx, sources);
        // Must come after collectors is assigned, since collectSignals throws while it is null.
        collectSignals();
    }

    public final byte[] decryptPayload(String id, byte[] data) {
        KeyCache cache = this.keyCache;
        // remove makes each key entry single-use, so a second call with the same id fails even if
        // the first decryption threw.
        ByteArrayEntry material = (ByteArrayEntry) ((ConcurrentHashMap) cache.entries).remove(id);
        // Entries older than the cache lifetime are treated as missing.
        if (material == null || System.currentTimeMillis() - material.timestamp > cache.ttlMillis) {
            material = null;
        }
        if (material == null) {
            throw new IllegalStateException(AdStringUtil.format("","",id));
        }

        final Charset charset = FrameWriter.CHARSET;
        // 29 bytes is the smallest input that can pass the later checks: 1 length byte, a 12-byte
        // nonce and a 16-byte GCM tag.
        if (data.length < 29) {
            throw new IllegalArgumentException(BridgeBase.buildMessage(new StringBuilder()
                    .append(StringFog.decrypt("", "")).append(data.length),
                    "", ""));
        }
        // The first byte holds the nonce length; the nonce follows, then the ciphertext.
        int nonceEnd = (data[0] & 0xff) + 1;
        // Example: data[0] = 12 gives nonceEnd 13, so the nonce is bytes 1 to 12 and the
        // ciphertext starts at byte 13. The & 0xff keeps lengths 128 to 255 from going negative.
        if (nonceEnd > data.length) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] nonce = Arrays.copyOfRange(data, 1, nonceEnd);
        byte[] cipherText = Arrays.copyOfRange(data, nonceEnd, data.length);
        if (cipherText.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] prefix = CryptoHelper.INFO_PREFIX;
        // The info input is INFO_PREFIX followed by the bytes 0, 1, 2. It is passed to deriveKey
        // along with the cached material and the nonce.
        byte[] info = new byte[prefix.length + 3];
        System.arraycopy(prefix, 0, info, 0, prefix.length);
        info[prefix.length] = (byte) 0;
        info[prefix.length + 1] = (byte) 1;
        info[prefix.length + 2] = (byte) 2;
        byte[] key = CryptoHelper.deriveKey(material.data, nonce, info);
        // The entry's key string, encoded with FrameWriter.CHARSET, is the associated data, so the
        // tag only verifies if it matches the associated data given when encrypting.
        final byte[] aad = material.key.getBytes(FrameWriter.CHARSET);
        if (key.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + key.length);
        }
        // A nonce other than 12 bytes is rejected only here, after key derivation has already run
        // with it.
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }
        if (cipherText.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        try {
            Cipher cipher = Cipher.getInstance(CryptoHelper.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            return cipher.doFinal(cipherText);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

}
