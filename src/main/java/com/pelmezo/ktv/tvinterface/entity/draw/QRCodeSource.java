package com.pelmezo.ktv.tvinterface.entity.draw;

public class QRCodeSource extends Source {
    /**
     * Content of qrcode.
     */
    public String content;

    /**
     * Padding of qrcode block.
     */
    public int padding;

    /**
     * Size of qrcode bitmap.
     */
    public int size;

    public QRCodeSource() {
        super(OPT_QRCODE);
    }

    @Override
    public String getKey() {
        return content;
    }
}
