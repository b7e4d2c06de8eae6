/*
 * Builds the connection manager for an Apache HttpClient. It registers plain sockets for http on
 * port 80 and the default SSL socket factory for https on port 443 in the supplied registry. It
 * then returns a thread-safe pooled manager over those schemes.
 */
package unnamed;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ClientConnectionManagerFactory;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class ConnectionManagerFactory implements ClientConnectionManagerFactory {
    final com.baidu.cloudsdk.b.a.a owner;
    public ConnectionManagerFactory(com.baidu.cloudsdk.b.a.a instance)
    {
        this.owner = instance;
    }
    public ClientConnectionManager newInstance(HttpParams params, SchemeRegistry registry)
    {
        // register replaces any earlier scheme with the same name, so repeated calls leave one
        // entry each for http and https.
        SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", sslSocketFactory, 443));
        return new ThreadSafeClientConnManager(params, registry);
    }
}
