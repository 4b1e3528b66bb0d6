/* Stand-in for the lifecycle library's lifecycle events (the one the app observes). */
package androidx.lifecycle;

public enum j_2 {
    ON_START
}
