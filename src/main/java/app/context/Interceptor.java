package app.context;

// Context element looked up through the interceptor key.
public interface Interceptor extends ContextElement {
    int Key = initKey();

    static int initKey() {
        return 0;
    }
}
