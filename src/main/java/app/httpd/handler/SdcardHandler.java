/*
 * Serves an HTML listing of external storage over the embedded HTTP server. handle passes the
 * folderName and orderType query parameters to buildPage. buildPage resolves the folder, lists it
 * only when its canonical path lies inside the storage root, writes a header row with sort links,
 * and hands the files to appendFileRows. Sort links carry a serialized OrderInfo in orderType, and
 * parseOrderInfo turns it back into the OrderInfo that drives the row sort.
 */
package app.httpd.handler;

import android.os.Environment;
import android.text.TextUtils;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.model.HTMLFileInfo;
import com.pelmezo.biz_nano.httpd.model.OrderInfo;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import app.util2.NetworkUtils;
import app.util2.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
* 根据path 获取文件目录，同时按照orderType 排序
*
*/
@HttpdHandler(name = "sdcard")
public class SdcardHandler extends BaseHandler {
    /**
     * Cached JSON for each sort order. They are filled lazily by timeOrder and nameOrder, and stay
     * null for a later retry while no converter is available.
     */
    public String timeAscOrder = null;
    public String timeDescOrder = null;
    public String nameAscOrder = null;
    public String nameDescOrder = null;

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(final String uri, final String method, final org.nanohttpd.protocols.http.IHTTPSession session,
                    final String responseBody,
                    final Map<String, Object> header) {

        switch (uri) {

            case "sdcard":

                final String ip = NetworkUtils.getLocalIpAddress();
                // Links in the page use this fixed port and the device's local IP, not the
                // request's own host.
                final int port = 2007;
                final Map<String, String> params = session.getParms();
                String folderPath = null;
                String orderType = null;

                // Absent parameters stay null: a null folderPath lists the storage root, and a
                // null orderType gives rows a null OrderInfo.
                if (params != null) {
                    if (params.containsKey("folderName")) {
                        folderPath = params.get("folderName");
                    }
                    if (params.containsKey("orderType")) {
                        orderType = params.get("orderType");
                    }
                }

                String html = buildPage(ip, port, folderPath, orderType);
                return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.OK, "text/html", html);

            // Any uri other than sdcard records ERR_UNSUPPORTED in the header map and returns no
            // response.
            default:

                BaseHandler.putResponse(header, HttpResponse.ERR_UNSUPPORTED);
                return null;
        }
    }

    /**
     * Builds one row per file, then sorts all rows and appends them to html. The row HTML travels
     * in HTMLFileInfo.text, so sorting never re-renders anything. Order comes from HTMLFileInfo's
     * own comparison, which receives the parsed OrderInfo and each entry's name and time. Only
     * regular files get a size cell.
     */
    public final void appendFileRows(final StringBuilder html, final File[] files,
                                final String url, final String orderType) {

        final OrderInfo info = parseOrderInfo(orderType);
        List<HTMLFileInfo> fileList = new ArrayList<HTMLFileInfo>();

        for (final File file : files) {

            StringBuilder fileInfo = new StringBuilder();
            String fileUrl;

            // Files link to download, and anything else links back here with folderName. The
            // absolute path is URL-encoded, then the whole URL is HTML-encoded.
            if (file.isFile()) {
                fileUrl = url + "/download?fileName=" + encodeParam(file.getAbsolutePath());
            } else {
                fileUrl = url + "/sdcard?folderName=" + encodeParam(file.getAbsolutePath());
            }

            final String fileName = "<a href=\"" + TextUtils.htmlEncode(fileUrl) + "\" alt = \"\">"
                    + TextUtils.htmlEncode(file.getName()) + "</a>";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(file.lastModified());
            String fileModifiedTime = sdf.format(cal.getTime());

            fileInfo.append("<tr>");
            fileInfo.append("<td>");
            fileInfo.append(fileName);
            fileInfo.append("</td>");
            fileInfo.append("<td>");
            fileInfo.append(fileModifiedTime);
            fileInfo.append("</td>");


            if (file.isFile()) {
                String fileSize;
                long length = file.length();
                float filesize = length;
                // Two-decimal rounding scales by 100, rounds, and divides back. For example, 1536
                // bytes becomes 1.5, then 150 after scaling, so the cell shows 1.5KB. Exactly
                // 1048576 bytes is not above 1 MiB, so it shows 1024.0KB. Values of 1024 bytes or
                // fewer print the raw count.
                if (filesize > 1024 * 1024) {
                    filesize = Math.round(filesize / (1024 * 1024) * 100) / (float) 100;
                    fileSize = filesize + "MB";
                } else if (filesize > 1024) {
                    filesize = Math.round(filesize / 1024 * 100) / (float) 100;
                    fileSize = filesize + "KB";
                } else {
                    fileSize = length + "B";
                }

                fileInfo.append("<td>");
                fileInfo.append(fileSize);
                fileInfo.append("</td>");
            }

            fileInfo.append("</tr>");

            HTMLFileInfo fi = new HTMLFileInfo(info);
            fi.filename = file.getName();
            fi.time = file.lastModified();
            fi.text = fileInfo.toString();
            fileList.add(fi);
        }

        Collections.sort(fileList);

        for (HTMLFileInfo item : fileList) {
            html.append(item.text);
        }

    }

    /**
     * The folder is the storage root when path is null or empty per StringUtils.isNullString, and
     * otherwise path itself. Header links keep the requested path, so choosing an order stays in
     * the same folder.
     */
    public final String buildPage(final String ip, final int port, final String path, final String orderType) {
        File folder;
        final File root = Environment.getExternalStorageDirectory();

        if (StringUtils.isNullString(path)) {
            folder = root;
        } else {
            folder = new File(path);
        }

        String baseUrl = "http://" + ip + ":" + port;
        String folderUrl = baseUrl + "/sdcard?folderName=" + encodeParam(path);

        // A folder outside the root, a failed canonicalization, a non-directory or an unreadable
        // folder all give null here, which produces a header-only table.
        final File[] files = isWithin(root, folder) ? folder.listFiles() : null;

        StringBuilder html = new StringBuilder(
                "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><title>sdcard0 - TECNO P5 - WiFi File Transfer Pro</title>"
        );

        html.append("<body>");
        html.append("<table width=\"100%\">");
        html.append("<tr align=\"LEFT\">");

        html.append("<th>");
        html.append("文件名 ");
        // Each sortable column gets an ascending and a descending link that append orderType,
        // built from the cached order JSON. Size has no sort links.
        html.append(link("∧", appendNameOrder(folderUrl, true)));
        html.append(" ");
        html.append(link("∨", appendNameOrder(folderUrl, false)));
        html.append("</th>");

        html.append("<th>");
        html.append("修改时间 ");
        html.append(link("∧", appendTimeOrder(folderUrl, true)));
        html.append(" ");
        html.append(link("∨", appendTimeOrder(folderUrl, false)));
        html.append("</th>");

        html.append("<th>");
        html.append("大小");
        html.append("</th>");

        html.append("</tr>");
        String url = "http://" + ip + ":" + port;

        if (files != null) {
            // Rows reach html only after all are built and sorted, so any exception leaves the
            // page without file rows.
            try {
                appendFileRows(html, files, url, orderType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        html.append("</table>");
        html.append("</body>");
        html.append("</head></html>");

        return html.toString();
    }

    /**
     * URL-encodes as UTF-8. A null value passes through unchanged, and if UTF-8 were unsupported
     * the raw value is returned.
     */
    private static String encodeParam(final String value) {
        if (value == null) {
            return null;
        }
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links first. The trailing separator keeps a
     * sibling such as /storage/emulated/0abc from matching /storage/emulated/0, and the base
     * itself matches through equals. A null argument or an IOException counts as outside.
     */
    private static boolean isWithin(final File base, final File target) {
        if (base == null || target == null) {
            return false;
        }
        try {
            final String basePath = base.getCanonicalPath();
            final String targetPath = target.getCanonicalPath();
            final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only the URL is HTML-encoded. The link text goes in as given, and in this file it is always
     * a fixed arrow.
     */
    public final String link(String text, String url) {
        return "<a href=\"" + TextUtils.htmlEncode(url) + "\" alt = \"\">" + text + "</a>";
    }

    /**
     * Both name variants are built on the first call, whichever one is asked for. Each stays null
     * if there is no converter or serialization throws.
     */
    public final String nameOrder(boolean asc) {
        if (nameAscOrder == null) {
            OrderInfo info = new OrderInfo();
            info.orderBy = "Name";
            info.isAsc = true;

            try {
                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    nameAscOrder = converter.toJsonString(info);
                }
            } catch( final Exception ex ) {
                ex.printStackTrace();
            }
        }

        if (nameDescOrder == null) {
            OrderInfo info = new OrderInfo();
            info.orderBy = "Name";
            info.isAsc = false;

            try {
                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    nameDescOrder = converter.toJsonString(info);
                }
            } catch( final Exception ex ) {
                ex.printStackTrace();
            }
        }

        if (asc) {
            return nameAscOrder;
        }

        return nameDescOrder;
    }

    /**
     * Joins with "&" because buildPage's folderUrl already ends with the folderName parameter. If
     * encoding is unsupported, the URL is returned unchanged.
     */
    public final String appendNameOrder(String folderUrl, boolean asc) {
        String nameOrder;
        try {
            nameOrder = "orderType=" + java.net.URLEncoder.encode(nameOrder(asc), "UTF-8");
            folderUrl += "&" + nameOrder;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return folderUrl;
    }

    /**
     * Same two-variant lazy caching as nameOrder, with orderBy set to Time.
     */
    public final String timeOrder(boolean asc) {
        if (timeAscOrder == null) {
            OrderInfo info = new OrderInfo();
            info.orderBy = "Time";
            info.isAsc = true;

            try {
                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    timeAscOrder = converter.toJsonString(info);
                }
            } catch( final Exception ex ) {
                ex.printStackTrace();
            }
        }

        if (timeDescOrder == null) {
            OrderInfo info = new OrderInfo();
            info.orderBy = "Time";
            info.isAsc = false;

            try {
                JsonParser converter = ConverterProvider.getInstance().getConverter();
                if (converter != null) {
                    timeDescOrder = converter.toJsonString(info);
                }
            } catch( final Exception ex ) {
                ex.printStackTrace();
            }
        }

        if (asc) {
            return timeAscOrder;
        }

        return timeDescOrder;
    }

    public final String appendTimeOrder(String folderUrl, boolean asc) {
        String timeOrder;
        try {
            timeOrder = "orderType=" + java.net.URLEncoder.encode(timeOrder(asc), "UTF-8");
            folderUrl += "&" + timeOrder;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return folderUrl;
    }

    /**
     * URL-decodes the value once more, then parses it as JSON. Returns null for null input, a
     * missing converter or a parse failure.
     */
    public final OrderInfo parseOrderInfo(final String orderType) {
        if (orderType == null) {
            return null;
        }

        String realOrderType = orderType;

        try {
            realOrderType = java.net.URLDecoder.decode(orderType, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                return converter.parseObject2(realOrderType, OrderInfo.class);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
