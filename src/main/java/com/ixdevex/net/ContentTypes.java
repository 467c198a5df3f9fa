/*
 * MIME type strings for JSON and protobuf request bodies.
 */
package com.ixdevex.net;

/**
 * Network Content Types
 */
public class ContentTypes {
    public static final String JSON_CONTENT_TYPE = "application/json";
    public static final String PROTOBUF_CONTENT_TYPE = "application/x-protobuf";
}
