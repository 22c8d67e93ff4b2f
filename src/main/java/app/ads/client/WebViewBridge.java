/*
 * Static helpers that send script and data to a JsSink. They can call a named JavaScript function,
 * post a map or JSON object under a name, or dispatch an event to a page-side receiver. A null
 * JSON payload is replaced by an empty object.
 */
package app.ads.client;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppContainer;

public final class WebViewBridge {
   public static void invokeFunction(JsSink sink, String function, String argument) {
      // Builds "function(argument);" with the capacity presized to both parts plus three
      // characters for the brackets and semicolon. For example, "f" and "1" give "f(1);". The
      // argument is inserted as-is, so it must already be a JavaScript expression.
      sink.evaluate((new StringBuilder(3 + String.valueOf(function).length() + String.valueOf(argument).length())).append(function).append("(").append(argument).append(");").toString());
   }

   public static void postMapParams(JsSink sink, String name, Map params) {
      JSONObject json;
      try {
         // If the map cannot be converted, the error is logged and nothing is sent to the sink.
         json = AppContainer.getSessionManager().toJsonObject(params);
      } catch (JSONException e) {
         Logger2.error("Could not convert parameters to JSON.");
         return;
      }

      sink.sendObject(name, json);
   }

   public static void postJson(JsSink sink, String name, JSONObject json) {
      JSONObject payload = json;
      // Replacing null with a new object means the sink always receives at least "{}".
      if (json == null) {
         payload = new JSONObject();
      }

      sink.sendString(name, payload.toString());
   }

   public static void dispatchEvent(JsSink sink, String event, JSONObject json) {
      JSONObject payload = json;
      if (json == null) {
         payload = new JSONObject();
      }

      String payloadText = payload.toString();
      // If window.AFMA_ReceiveMessage is undefined, the script calls an empty function instead, so
      // the page ignores the event. For example, event "load" with a null payload gives
      // (window.AFMA_ReceiveMessage || function() {})('load',{});
      String script = (new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('")).append(event).append("'").append(",").append(payloadText).append(");").toString();
      String message = String.valueOf(script);
      if (message.length() != 0) {
         message = "Dispatching AFMA event: ".concat(message);
      } else {
         message = new String("Dispatching AFMA event: ");
      }

      Logger2.debug(message);
      // Rebuilt from the same parts, so the evaluated script is identical to the one logged above.
      String finalScript = (new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('")).append(event).append("'").append(",").append(payloadText).append(");").toString();
      sink.evaluate(finalScript);
   }
}
