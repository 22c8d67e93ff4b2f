/*
 * Logger that writes a message prepared in advance for each request to a sink, ignoring the tag
 * and any throwable. Requests not in the map are ignored, and warn never logs.
 */
package app.ads.client;

import java.util.Map;

public final class KeyedMessageLogger implements Logger4 {

  public Map<ResultEntry, SignalRequestSet> messages;
  public MessageSink sink;

  public KeyedMessageLogger(MessageSink sink, Map<ResultEntry, SignalRequestSet> messages) {
    this.messages = messages;
    this.sink = sink;
  }

  @Override
  public void info(ResultEntry request, String tag) {
    if (this.messages.containsKey(request)) {
      // Looked up again after containsKey, so a request mapped to null would throw here.
      this.sink.log(this.messages.get(request).infoMessage);
    }
  }

  @Override
  public void debug(ResultEntry request, String tag) {
    if (this.messages.containsKey(request)) {
      this.sink.log(this.messages.get(request).debugMessage);
    }
  }

  @Override
  public void error(ResultEntry request, String tag, Throwable t) {
    if (this.messages.containsKey(request)) {
      this.sink.log(this.messages.get(request).errorMessage);
    }
  }

  @Override
  public void warn(ResultEntry request, String tag) {
  }
}
