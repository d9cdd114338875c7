/*
 * Opens a connection to one fixed URL with the chosen method and reads the whole response body as
 * UTF-8 text, parsed into a JSONObject; prepare must run before sendAndReadJSON, because only
 * prepare sets the connection field.
 */
package network.cusomeads.com.customads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

// A plain HttpURLConnection request whose body is read as a JSON object.
public class HttpRequest {

    public enum Method {
        GET
    }

    private final URL url;
    private HttpURLConnection connection;

    public HttpRequest(String url) throws IOException {
        this.url = new URL(url);
    }

    public HttpRequest prepare(Method method) throws IOException {
        connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method.name());
        return this;
    }

    /**
     * The finally block disconnects whether reading or parsing fails; on an HTTP error status such
     * as 404, getInputStream throws an IOException, so the caller gets that instead of a
     * JSONObject.
     */
    public JSONObject sendAndReadJSON() throws IOException, JSONException {
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream; each chunk of up to 4096 bytes is copied as it
            // arrives.
            for (int n; (n = in.read(buffer)) != -1; )
                body.write(buffer, 0, n);
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
