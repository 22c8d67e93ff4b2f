// Stand-in for the request object of the okhttputils HTTP helper: it names the request that an
// error callback reports.
package network;

public class Request {
    public final String url;

    public Request(String url) {
        this.url = url;
    }
}
