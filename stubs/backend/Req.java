// Part of the stand-in for the app's REST backend (stubs/backend), which can't be had: see StubServer.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.UploadContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One parsed request: headers (names case-insensitive), form/multipart/query fields, uploaded files, JSON body. */
final class Req {

    /** A file part of a multipart request. */
    static final class Upload {
        final String filename;
        final String contentType;
        final byte[] data;

        Upload(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    JsonObject json = new JsonObject();

    Req(HttpExchange ex) throws Exception {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) headers.put(e.getKey(), e.getValue().get(0));
        }
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = h("Content-Type") == null ? "" : h("Content-Type").toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, h("Content-Type"));
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String contentType) throws Exception {
        FileUpload upload = new FileUpload(new DiskFileItemFactory());
        upload.setHeaderEncoding("UTF-8");
        // parseParameterMap, not parseRequest: the latter is overloaded with a servlet type not on the class path.
        Map<String, List<FileItem>> parts = upload.parseParameterMap(new UploadContext() {
            @Override public long contentLength() { return body.length; }
            @Override public String getCharacterEncoding() { return "UTF-8"; }
            @Override public String getContentType() { return contentType; }
            @Override @Deprecated public int getContentLength() { return body.length; }
            @Override public InputStream getInputStream() throws IOException { return new ByteArrayInputStream(body); }
        });
        // Parts without a filename are fields, whatever Content-Type the app put on them.
        for (List<FileItem> items : parts.values()) for (FileItem item : items) {
            if (item.isFormField()) params.put(item.getFieldName(), item.getString("UTF-8"));
            else files.put(item.getFieldName(), new Upload(item.getName(), item.getContentType(), item.get()));
        }
    }

    String h(String name) {
        return headers.get(name);
    }

    /** Header as int; absent or not a number gives 0. */
    int hInt(String name) {
        return toInt(h(name), 0);
    }

    /** Form, multipart or query field. */
    String p(String name) {
        return params.get(name);
    }

    int pInt(String name, int dflt) {
        return toInt(p(name), dflt);
    }

    /** JSON body string member, or null. */
    String j(String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int toInt(String s, int dflt) {
        if (s == null) return dflt;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
