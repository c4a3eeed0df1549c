/*
 * Renders text as a QR code bitmap with ZXing and can stamp a logo in its centre. createQrCode
 * encodes the content into a BitMatrix and turns it into a black-and-white ARGB bitmap. When a
 * logo is given, it passes the result to overlayLogo, which draws onto a new bitmap. overlayLogo
 * returns null for a zero-sized input or a drawing failure, so a supplied logo can make the whole
 * result null.
 */
package com.evmeto.tv.tvideo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * Description: Qr Code Utils
 */
public class QrCodeUtils {

    /**
     * Returns a new bitmap; the inputs are only read. The logo is scaled about the centre so its
     * drawn width is one fifth of the QR width.
     */
    private static Bitmap overlayLogo(Bitmap qrCodeBitmap, Bitmap logo) {
        if (qrCodeBitmap == null || logo == null) {
            return null;
        }
        int srcWidth = qrCodeBitmap.getWidth();
        int srcHeight = qrCodeBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return null;
        }
        // Example: a 500 px QR code with a 200 px logo gives 500 / 5 / 200 = 0.5, so the logo is
        // drawn 100 px wide.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrCodeBitmap, 0, 0, null);
            // The logo is drawn centred in unscaled coordinates, so its centre sits on the pivot,
            // which scaling leaves in place; it therefore stays centred after shrinking.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            // On a drawing failure the caller gets null, not the plain QR code.
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * create qr code
     *
     * @param content       content
     * @param width         qr code width
     * @param height        qr code height
     * @param overLayBitmap overLayBitmap
     * @return qr code bitmap
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap overLayBitmap) {
        Bitmap qrCodeBitmap = null;
        // Returns null for empty content or a zero or negative size.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return qrCodeBitmap;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H tolerates about 30% damaged modules, which leaves room for a centre logo to
            // cover some of them.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A one-module quiet border, narrower than the usual four, lets the code fill more of
            // the requested size.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Builds a row-major pixel buffer: set modules become opaque black, the rest opaque
            // white. QRCodeWriter returns a matrix at least width×height, so reading within these
            // bounds stays in range.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (overLayBitmap != null) {
                qrCodeBitmap = overlayLogo(qrCodeBitmap, overLayBitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qrCodeBitmap;
    }
}
