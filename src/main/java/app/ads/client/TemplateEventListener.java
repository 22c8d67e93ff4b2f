/*
 * Listener for a start event, a stop event, and events that carry ad settings.
 */
package app.ads.client;

public interface TemplateEventListener {
	
	void onEvent(AdSettings venue);
	
	void onStart();
	
	void onStop();
	
}
