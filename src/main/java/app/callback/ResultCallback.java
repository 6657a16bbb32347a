/*
 * Callback reporting failure with an int and a string, or success with T.
 */
package app.callback;

public interface ResultCallback<T> {
    void onFail(int i, String str);

    void onSuccess(T obj);
}
