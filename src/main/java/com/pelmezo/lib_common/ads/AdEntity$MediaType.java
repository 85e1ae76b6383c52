package com.pelmezo.lib_common.ads;

public enum AdEntity$MediaType {
    /**
     * An image in the Graphics Interchange Format (GIF) format.
     */
    GIF("image/gif"),
    /**
     * An image in the JPEG format.
     */
    JPG("image/jpeg"),
    /**
     * An image in the Portable Network Graphics (PNG) format.
     */
    PNG("image/png"),
    /**
     * An image in the WebP format.
     */
    WEBP("image/webp"),
    /**
     * An image in the BMP file format.
     */
    BMP("image/bmp"),
    /**
     * Any image MIME type that is not one of the explicitly named types in this class.
     */
    IMAGE_UNKNOWN("image/*"),
    /**
     * A video using the MP4 file format.
     */
    MP4("video/mp4"),
    /**
     * A video using the MPEG transport stream (TS) file format.
     */
    TS("video/mp2t"),
    /**
     * Any video MIME type that is not one of the explicitly named types in this class.
     */
    VIDEO_UNKNOWN("video/*"),
    /**
     * Some kind of textual data.
     */
    TEXT("text/*"),
    /**
     * Any media MIME type that is not one of the explicitly named types in this class.
     */
    UNKNOWN("*/*"),
    /**
     * Keep each top-level group together with its wildcard last, because parse depends on this
     * order.
     */
    ;

    /**
     * The top-level type of the MIME type.
     */
    public final String type;

    /**
     * The subtype of the MIME type.
     */
    public final String subType;

    public final String mime;

    AdEntity$MediaType(String mime) {
        // Each mime must contain '/'. Otherwise substring(0, -1) throws while the enum
        // initializes.
        int separator = mime.indexOf('/');
        this.mime = mime;
        this.type = mime.substring(0, separator);
        this.subType = mime.substring(separator + 1);
    }

    public static AdEntity$MediaType parse(String mime) {

        // Null, empty and whitespace-only input all give UNKNOWN. Other input is not trimmed, so "
        // image/png" does not match.
        if (mime == null || mime.trim().isEmpty()) {
            return UNKNOWN;
        }

        for (AdEntity$MediaType media : AdEntity$MediaType.values()) {
            // This is an exact, case-sensitive match on the full string: "image/png" gives PNG,
            // but "IMAGE/PNG" matches neither here nor below.
            if (mime.equals(media.mime)) {
                return media;
            }
        }

        int separator = mime.indexOf('/');

        String type = "";
        String subtype = "*";
        // A leading '/' or no '/' at all makes the whole string the type, with subtype "*". For
        // example, "video" gives VIDEO_UNKNOWN.
        if (separator > 0) {
            type = mime.substring(0, separator);
            subtype = mime.substring(separator + 1);
        } else {
            type = mime;
        }

        boolean typeMatched = false;
        AdEntity$MediaType previous = null;

        // Constants of one top-level type are adjacent; the last of a matched group is its wildcard type
        for (AdEntity$MediaType media : values()) {
            if (type.equals(media.type)) {
                if (subtype.equals(media.subType)) {
                    return media;
                } else {
                    typeMatched = true;
                }
            } else if (typeMatched) {
                // For example, "image/svg+xml" matches no image subtype, so reaching MP4 returns
                // IMAGE_UNKNOWN. "audio/mpeg" matches no type and falls through to UNKNOWN.
                return previous;
            }
            previous = media;
        }
        return UNKNOWN;
    }
}
