package listeners;

/**
 * Told when an app-open ad is done with.
 */
public interface CompletionListener {
}
