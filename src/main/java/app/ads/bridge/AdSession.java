/*
 * Holds one of several roles in four untyped fields plus a flag: a validated session description
 * from createSession, a lazily made shared instance with a map and a main-thread Handler whose
 * non-empty map postFlush hands to a FrameLoopTask in the background, a one-shot writer for unary
 * GET payloads, a source of RemoteMethod descriptors, and a starter of a delayed
 * garbage-collection task. As a writer, writePayload buffers the whole input and reports its size
 * to every tracer, and close must follow it, sending the stored headers and bytes through the
 * transport sink.
 */
package app.ads.bridge;

import ads_mobile_sdk.CreativeType;
import ads_mobile_sdk.ImpressionType;
import ads_mobile_sdk.Owner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.async.DelayedExecutor;
import app.async.TaskKind;
import app.dispatch.TaskDispatcher;
import app.io.Streams;
import app.rpc.PayloadWriter;
import app.rpc.TracerGroup;
import app.rpc.api.CallType;
import app.rpc.api.PayloadCodec;
import app.rpc.api.PayloadTracer;
import app.rpc.api.RequestHeaders;
import app.rpc.api.RemoteMethod;
import app.rpc.io.PayloadInput;
import app.rpc.io.PayloadMarshaller;
import app.rpc.transport.TransportStream;
import app.store.GcConfig;
import app.store.Startable;
import util.Checks;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public final class AdSession implements PayloadWriter, Startable {
    public static AdSession instance;
    /**
     * Which object payload, owner, writer and context hold depends on the constructor or factory
     * that filled them; every reader casts them, so mixing roles fails with ClassCastException.
     */
    public Object payload;
    public Object owner;
    public Object writer;
    public Object context;
    /**
     * Also serves as the isolate-scripts flag, the flush guard in postFlush, the writer's closed
     * state and the delay choice in start.
     */
    public boolean closed;

    public AdSession(JSONObject params, String url, SdkConfig sdkConfig, Context context, boolean flagChanged) {
        this.payload = params;
        this.owner = url;
        this.writer = sdkConfig;
        this.context = context;
        this.closed = flagChanged;
    }

    /**
     * Rejects null types or owner, an impression owner of NONE, and DEFINED_BY_JAVASCRIPT for
     * either type with a NATIVE impression owner; a null media-events owner becomes Owner.NONE
     * instead of failing.
     */
    public static AdSession createSession(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        if (creativeType == null) {
            throw new IllegalArgumentException("CreativeType is null");
        }
        if (impressionType == null) {
            throw new IllegalArgumentException("ImpressionType is null");
        }
        if (impressionOwner == null) {
            throw new IllegalArgumentException("Impression owner is null");
        }
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        AdSession adSession = new AdSession();
        adSession.writer = creativeType;
        adSession.context = impressionType;
        adSession.payload = impressionOwner;
        if (mediaEventsOwner == null) {
            adSession.owner = Owner.NONE;
        } else {
            adSession.owner = mediaEventsOwner;
        }
        adSession.closed = isolateVerificationScripts;
        return adSession;
    }

    /**
     * Both the method and the block lock the class, so the first caller creates the instance with
     * an empty HashMap and a main-looper Handler and every later caller gets that same object.
     */
    public static synchronized AdSession getInstance() {
        AdSession adSession;
        synchronized (AdSession.class) {
            if (instance == null) {
                AdSession adSession2 = new AdSession();
                adSession2.payload = new HashMap();
                adSession2.owner = new Handler(Looper.getMainLooper());
                instance = adSession2;
            }
            adSession = instance;
        }
        return adSession;
    }

    // Schedules a single flush once there is pending data.
    public static void postFlush(AdSession adSession) {
        if (adSession.closed) {
            return;
        }
        if (new HashMap((HashMap) adSession.payload).isEmpty()) {
            return;
        }
        // Setting the flag before queueing means repeated calls schedule at most one flush until
        // the flag is cleared; an empty map schedules nothing and leaves the flag unset.
        adSession.closed = true;
        ThreadUtils.runInBackground(new FrameLoopTask(adSession));
    }

    @Override
    public PayloadWriter setCodec(PayloadCodec codec) {
        return this;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        this.closed = true;
        // Fails with this message unless writePayload has stored a body first.
        Checks.checkState("Lack of request message. GET request is only supported for unary requests", ((byte[]) this.writer) != null);
        ((TransportStream) this.context).sink.send((RequestHeaders) this.payload, (byte[]) this.writer);
        // Clearing body and headers after sending means a second close fails the state check.
        this.writer = null;
        this.payload = null;
    }

    @Override
    public final void writePayload(PayloadInput input) {
        // A second call fails here instead of replacing the buffered body.
        Checks.checkState("writePayload should not be called multiple times", ((byte[]) this.writer) == null);
        try {
            this.writer = Streams.toByteArray(input);
            TracerGroup tracerGroup = (TracerGroup) this.owner;
            for (PayloadTracer tracer : tracerGroup.tracers) {
                tracer.onMessageStart(0);
            }
            long length = ((byte[]) this.writer).length;
            long length2 = ((byte[]) this.writer).length;
            for (PayloadTracer tracer2 : tracerGroup.tracers) {
                // Index is 0 and both sizes equal the buffered length, since setCodec ignores the
                // codec and nothing is compressed.
                tracer2.onMessageSize(0, length, length2);
            }
            long length3 = ((byte[]) this.writer).length;
            for (PayloadTracer tracer3 : tracerGroup.tracers) {
                tracer3.onBytes(length3);
            }
            long length4 = ((byte[]) this.writer).length;
            for (PayloadTracer tracer4 : tracerGroup.tracers) {
                tracer4.onRawBytes(length4);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final RemoteMethod buildSearchContext() {
        return new RemoteMethod((CallType) this.writer, (String) this.context, (PayloadMarshaller) this.payload, (PayloadMarshaller) this.owner, this.closed);
    }

    @Override
    public void flush() {
    }

    @Override
    public void setSizeLimit(int limit) {
    }

    @Override
    public void start() {
        // A threshold of -1 disables the task; otherwise closed picks the flagged or default delay
        // and the returned handle goes into writer for stop.
        long threshold = ((GcConfig) this.context).settings.threshold;
        if (threshold != -1) {
            long delay = this.closed ? GcConfig.flaggedDelay : GcConfig.defaultDelay;
            TaskKind taskKind = TaskKind.GARBAGE_COLLECTION;
            TaskDispatcher taskDispatcher = new TaskDispatcher(this, 14);
            this.writer = ((DelayedExecutor) this.payload).schedule(taskKind, delay, taskDispatcher);
        }
    }

    @Override
    public void stop() {
        android.support.v4.media.session.t_2 scheduled = (android.support.v4.media.session.t_2) this.writer;
        if (scheduled != null) {
            scheduled.B();
        }
    }

    public AdSession() {
    }
}
