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
    public s.c.a.a.h.c handle(String method, String uri, s.c.a.a.c request, String body,
                     Map<String, Object> result) {
        Map<String, String> parms = request.b();

        switch (method) {
            case "download":
                InputStream input = null;
                String downName = null;
                if (null != parms && parms.containsKey("fileName")) {
                    String fileName = parms.get("fileName");
                    input = openFileStream(fileName);

                    File file = new File(fileName);
                    if (file.exists()) {
                        downName = file.getName();
                    }
                }

                if (input != null) {
                    s.c.a.a.h.c response;
                    response = s.c.a.a.h.c.n(s.c.a.a.h.d_2.OK,
                            "application/octet-stream", input);
                    //设置文件名
                    response.g("Content-Disposition", "attachment;filename=" + downName);
                    return response;
                } else {
                    //返回文件不存在
                    return s.c.a.a.h.c.u(s.c.a.a.h.d_2.OK,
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
