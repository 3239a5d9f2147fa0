package com.drametro.misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a multipart/form-data POST request over HttpURLConnection. Add headers first, then form
 * fields and files, and call finish() to send it and read the reply.
 */
public class FileUploader {

    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private OutputStream outputStream;
    private PrintWriter writer;

    /**
     * Prepares the connection to requestURL (nothing is sent yet). The body is written in charset.
     */
    public FileUploader(String requestURL, String charset) throws IOException {
        this.charset = charset;
        boundary = "===" + System.currentTimeMillis() + "===";

        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    /**
     * The body stream is opened with the first field or file, since that connects and no header
     * can be set afterwards.
     */
    private PrintWriter body() throws IOException {
        if (writer == null) {
            outputStream = httpConn.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        }
        return writer;
    }

    /**
     * Adds a request header. Must come before any field or file is added.
     */
    public void addHeaderField(String name, String value) {
        httpConn.setRequestProperty(name, value);
    }

    public void addFormField(String name, String value) throws IOException {
        PrintWriter writer = body();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value == null ? "" : value).append(LINE_FEED);
        writer.flush();
    }

    /**
     * Adds uploadFile under fieldName, with its name and guessed content type.
     */
    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        if (contentType == null)
            contentType = "application/octet-stream";
        PrintWriter writer = body();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(contentType).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();

        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Ends the body, sends the request and returns the reply's lines.
     *
     * @throws IOException when the server does not answer 200 (HTTP_OK)
     */
    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<>();
        PrintWriter writer = body();
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        writer.close();

        try {
            int status = httpConn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                throw new IOException("Server returned non-OK status: " + status);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    response.add(line);
                }
            }
        } finally {
            httpConn.disconnect();
        }
        return response;
    }
}
