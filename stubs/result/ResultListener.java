// Stand-in for androidx's activity-result callback, which is not served as a jar.
package result;

public interface ResultListener {

    void onResult(Object result);
}
