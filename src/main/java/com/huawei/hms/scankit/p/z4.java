/*
 * Turns detector output into PDF_417 results. For each eight-point group from x1.a, it calls b5.a
 * with points 4 to 7 and the min and max width estimates. When x1.a() holds, it maps each point
 * (b,c) to (e-1-b, c-1-c) using binaryBitmap's e() and c(). A side with all four points missing is
 * filled from the opposite side. The single-result a() throws a_2 when the array is empty or its
 * first entry is null.
 */
package com.huawei.hms.scankit.p;

import com.huawei.hms.scankit.aiscan.common.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class z4 implements v5 {
    public static final z5[] a = new z5[0];

    @Override // com.huawei.hms.scankit.p.v5
    public z5 a(p_2 binaryBitmap, Map<g1, ?> map) throws a_2 {
        z5[] results = a(binaryBitmap, map, false);
        if (results.length == 0 || results[0] == null) {
            throw a_2.a();
        }
        return results[0];
    }

    public static z5[] a(p_2 binaryBitmap, Map<g1, ?> map, boolean multiple) throws a_2 {
        List<z5> results = new ArrayList<>();
        w4 detectorResult = x1.a(binaryBitmap, map, multiple);
        for (b6[] points : detectorResult.b()) {
            // The widths come from the same points before any remapping below.
            p1 decoderResult = b5.a(detectorResult.a(), points[4], points[5], points[6], points[7], b(points), a(points), map);
            if (x1.a()) {
                for (int i = 0; i < points.length; i++) {
                    if (points[i] != null) {
                        points[i] = new b6(binaryBitmap.e() - 1 - points[i].b(), binaryBitmap.c() - 1 - points[i].c());
                    }
                }
            }
            if (points.length != 8) {
                throw a_2.a("pdf417 points size incorrect!");
            } else if (points[0] == null && points[1] == null && points[4] == null && points[5] == null) {
                points[0] = points[6];
                points[1] = points[7];
                points[4] = points[2];
                points[5] = points[3];
            } else if (points[2] == null && points[3] == null && points[6] == null && points[7] == null) {
                points[2] = points[4];
                points[3] = points[5];
                points[6] = points[0];
                points[7] = points[1];
            }
            results.add(new z5(decoderResult.d(), decoderResult.c(), points, BarcodeFormat.PDF_417));
        }
        return (z5[]) results.toArray(a);
    }

    /**
     * A missing endpoint counts as 0, so that pair cannot raise the maximum.
     */
    public static int a(b6 point, b6 point2) {
        return (point == null || point2 == null) ? 0 : (int) Math.abs(point.b() - point2.b());
    }

    public static int a(b6[] points) {
        // Pairs 6-2 and 7-3 are scaled by 17/18 before comparing. Example: a b() difference of 36
        // there counts as 34.
        return Math.max(Math.max(a(points[0], points[4]), a(points[6], points[2]) * 17 / 18), Math.max(a(points[1], points[5]), a(points[7], points[3]) * 17 / 18));
    }

    /**
     * A missing endpoint gives Integer.MAX_VALUE where the other a() gives 0, keeping that pair
     * large when the minimum is taken.
     */
    public static int b(b6 resultPoint, b6 resultPoint2) {
        return (resultPoint == null || resultPoint2 == null) ? Integer.MAX_VALUE : (int) Math.abs(resultPoint.b() - resultPoint2.b());
    }

    public static int b(b6[] points) {
        return Math.min(Math.min(b(points[0], points[4]), b(points[6], points[2]) * 17 / 18), Math.min(b(points[1], points[5]), b(points[7], points[3]) * 17 / 18));
    }
}
