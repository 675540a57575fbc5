/*
 * Carries JSON messages both ways between Java and the page in a WebView. Incoming text reaches
 * onMessage through the RecordingCallbacks callback and is parsed into a Message. INIT promotes
 * the pending target and replies with INIT, RELEASE clears the active target, and EVENT goes to
 * dispatchEventFromJavascript. That method snapshots the handlers registered for the event type
 * and runs them later on the WebView's thread, parsing the detail into each handler's class.
 * Outgoing events are wrapped in the same envelope and posted. The handler multimap is shared
 * between registering threads and dispatch, so every access locks on it.
 */
package ai.rendaro.libs.webview;

import android.content.pm.PackageInfo;
import android.util.Log;
import android.webkit.WebView;

import app.libs.webview.support.RecordingCallbacks;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.Gson;

import androidx.webkit.WebViewCompat;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsBridge implements RecordingCallbacks.Callback {
    private static final String TAG = JsBridge.class.getSimpleName();
    private static final String JS_OBJECT_NAME = "AndroidJsBridge";

    private final WebView webView;
    private final RecordingCallbacks jsObject;
    private final Gson gson = new Gson();

    /**
     * Keyed by event type. It keeps registration order and allows the same handler more than once.
     * Every read and write synchronizes on this map.
     */
    private final ListMultimap<String, TypedJavaScriptEventHandler> handlers = ArrayListMultimap.create();

    public JsBridge(WebView webView) {
        this.webView = webView;

        PackageInfo webViewPackage = WebViewCompat.getCurrentWebViewPackage(webView.getContext());
        Log.d(TAG, String.format("WebView package name: %s version: %s", webViewPackage.packageName, webViewPackage.versionName));

        // The callback is assigned after construction. Messages the page sends are routed to
        // onMessage only once this link exists.
        jsObject = new RecordingCallbacks(webView, JS_OBJECT_NAME);
        jsObject.callback = this;
    }

    /**
     * Pairs a handler with the class Gson uses to parse its detail. Raw types mean the detail
     * passed to invoke is cast unchecked.
     */
    public static class TypedJavaScriptEventHandler {
        public final JavaScriptEventHandler handler;
        public final Class detailClass;

        private TypedJavaScriptEventHandler(JavaScriptEventHandler handler, Class detailClass) {
            this.handler = handler;
            this.detailClass = detailClass;
        }
    }

    /**
     * Gson serializes this envelope by field name, giving
     * {"type":...,"event":{"type":...,"detail":...}}, with the enum written by its name. Gson
     * omits the null event of an INIT message by default.
     */
    public static class Message {
        public MessageType type;
        public Event event;

        private Message() {}

        /**
         * The detail is already JSON text, so it is nested as a string. The receiver has to parse
         * it a second time.
         */
        public static Message event(String type, String detail) {
            Event e = new Event();
            e.type = type;
            e.detail = detail;

            Message message = new Message();
            message.type = MessageType.EVENT;
            message.event = e;
            return message;
        }

        public static Message init() {
            Message message = new Message();
            message.type = MessageType.INIT;
            return message;
        }
    }

    public static class Event {
        public String type;
        public String detail;

        private Event() {}

        @Override
        public String toString() {
            return String.format("type = %s; detail = %s", type, detail);
        }
    }

    public enum MessageType {
        INIT,
        EVENT,
        RELEASE,
    }

    public interface JavaScriptEventHandler<T> {
        void invoke(String type, T detail);
    }

    // 注册要从 JavaScript 调用的 Java 事件处理程序
    public void addEventListener(String type, JavaScriptEventHandler<Void> handler) {
        addEventListener(type, Void.class, handler);
    }

    /**
     * Registration appends without checking for duplicates. A handler added twice runs twice per
     * event.
     */
    public <T> void addEventListener(String eventType, Class<T> detailClass, JavaScriptEventHandler<T> handler) {
        synchronized (handlers) {
            handlers.put(
                    eventType,
                    new TypedJavaScriptEventHandler(handler, detailClass));
        }
    }

    /**
     * Matches by reference and removes only the first match. Because Guava's get returns a live
     * view, iterator.remove edits the multimap directly. An unknown type or handler does nothing.
     */
    public <T> void removeEventListener(String eventType, JavaScriptEventHandler<T> handler) {
        synchronized (handlers) {
            Iterator<TypedJavaScriptEventHandler> iterator = handlers.get(eventType).iterator();
            while (iterator.hasNext()) {
                if (iterator.next().handler == handler) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    // 在 Java 内部分派事件给已注册的处理程序
    public <T> void dispatchEvent(String eventType, T detail) {
        // The detail takes a JSON round trip, so local handlers get the same parsing as events
        // from JavaScript. Each handler receives its own freshly parsed object.
        String serializedDetail = gson.toJson(detail);
        Event event = Message.event(eventType, serializedDetail).event;
        dispatchEventFromJavascript(event);
    }

    // 从 JavaScript 分派事件到 Java
    public void dispatchEventFromJavascript(Event event) {
        List<TypedJavaScriptEventHandler> localHandlers;
        synchronized (handlers) {
            // The list is copied under the lock, so registrations made during dispatch don't
            // affect this run. The handlers then run without holding the lock.
            localHandlers = new ArrayList<>(handlers.get(event.type));
        }

        // With no handlers, nothing is posted to the WebView.
        if (localHandlers.isEmpty()) return;

        // Handlers run later on the WebView's thread, so this method returns before any of them is
        // invoked.
        webView.post(() -> {
            for (TypedJavaScriptEventHandler handler : localHandlers) {
                try {
                    // Parsing happens per handler because each may ask for a different class. A
                    // failure in one handler is logged, and the rest still run.
                    Object detail = gson.fromJson(event.detail, handler.detailClass);
                    handler.handler.invoke(event.type, detail);
                } catch (Exception exception) {
                    Log.e(TAG, String.format("Exception thrown when handling event %s: %s", event.toString(), exception));
                }
            }
        });
    }

    // Dispatch events from Java to JavaScript
    public <T> void dispatchRemoteEvent(String eventType, T detail) {
        String serializedDetail = gson.toJson(detail);
        // The detail is encoded and then the envelope is encoded. For example, {"enable":true} is
        // sent as
        // {"type":"EVENT","event":{"type":"XRCamera.setCalibrationMode","detail":"{\"enable\":true}"}}.
        jsObject.postMessage(gson.toJson(Message.event(eventType, serializedDetail)));
    }

    // Dispatch events from Java to JavaScript
    public void dispatchRemoteEvent(String eventType, String serializedDetail) {
        // The caller supplies the detail as JSON text, so it is embedded as-is without a second
        // encoding.
        jsObject.postMessage(gson.toJson(Message.event(eventType, serializedDetail)));
    }

    // Tell JavaScript that the Java side of the bridge is ready
    public void notifyJsBridgeReady() {
        jsObject.postMessage(gson.toJson(Message.init()));
    }

    // JavaScript 调用此函数来传递消息
    @Override
    public void onMessage(String serializedMessage) {
        Message message = gson.fromJson(serializedMessage, Message.class);
        switch (message.type) {
            case INIT:
                Log.d(TAG, "Init");
                // Make the pending target the active one
                if (jsObject.enabled) {
                    // When enabled, an INIT needs a pending target. Otherwise checkState throws
                    // IllegalStateException before any reply is sent.
                    Preconditions.checkState(jsObject.pendingTarget != null);
                    jsObject.activeTarget = jsObject.pendingTarget;
                }

                // Notify JavaScript that the bridge is ready
                notifyJsBridgeReady();
                break;
            case RELEASE:
                // Clear the active target
                if (jsObject.enabled) {
                    jsObject.activeTarget = null;
                }
                break;
            case EVENT:
                dispatchEventFromJavascript(message.event);
                break;
            default:
                throw new RuntimeException("Invalid message type " + message.type);
        }
    }
}
