/*
 * Callback with a single completion notice and no arguments.
 */
package unnamed;

@Deprecated
public interface SimpleListener {
    void onCompleted();
}
