/* Stand-in for the lifecycle library's LifecycleObserver marker. */
package androidx.lifecycle;

public interface p_2 {
}
