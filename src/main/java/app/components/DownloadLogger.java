package app.components;

/**
 * Passes the message as the single argument for the %s placeholder in the prefix pattern.
 */
public final class DownloadLogger implements i.f.a.o_2 {
    public static final DownloadLogger INSTANCE = new DownloadLogger();

    @Override
    public final void log(String message) {
        Object[] args = {message};
        s.a.a.d.a("DownloadManager %s", args);
    }
}
