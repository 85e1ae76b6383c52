/*
 * For the "download" method, the file named by the "fileName" query parameter is opened and
 * streamed back as a chunked octet-stream attachment. If no stream can be opened, a small JSON
 * error body is returned instead. The "/signal_file" method is only logged, and other values get
 * the unsupported response in the result map with a null return.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;

import app.util2.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

@HttpdHandler(name = "download")
public class DownloadHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request, String body,
                     Map<String, Object> result) {
        Map<String, String> parms = request.getParms();

        switch (method) {
            case "download":
                InputStream input = null;
                String downName = null;
                // Without a "fileName" parameter the stream stays null, and the request falls
                // through to the "no such file" reply.
                if (null != parms && parms.containsKey("fileName")) {
                    String fileName = parms.get("fileName");
                    input = openFileStream(fileName);

                    // The attachment name is the last path element, so "/sdcard/logs/a.txt" is
                    // offered as "a.txt".
                    File file = new File(fileName);
                    if (file.exists()) {
                        downName = file.getName();
                    }
                }

                // With a stream, the HTTP response itself is returned. Without one, the reply
                // still has status 200, and the missing-file error appears only in its JSON body.
                if (input != null) {
                    org.nanohttpd.protocols.http.response.Response response;
                    response = org.nanohttpd.protocols.http.response.Response.newChunkedResponse(org.nanohttpd.protocols.http.response.Status.OK,
                            "application/octet-stream", input);
                    //设置文件名
                    response.addHeader("Content-Disposition", "attachment;filename=" + downName);
                    return response;
                } else {
                    //返回文件不存在
                    return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK,
                            "text/json", "{\"errMsg\":\"no such file\"}");
                }
            case "/signal_file":

                Logger2.debug("download", method);
                break;
            default:
                // Unknown method
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }

    /**
     * Returns null when the path does not exist or cannot be opened; the FileNotFoundException is
     * printed rather than thrown. A returned stream is handed to the chunked response for reading.
     */
    public InputStream openFileStream(final String fileName) {
        InputStream inputStream = null;
        File file = new File(fileName);

        if (!file.exists()) {
            return null;
        }

        String inputFile = file.getAbsolutePath();
        try {
            inputStream = new FileInputStream(new File(inputFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return inputStream;
    }
}
