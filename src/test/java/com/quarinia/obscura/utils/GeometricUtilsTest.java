/*
 * Pins down the vertex coordinates GeometricUtils returns for triangles, rhombi and regular
 * polygons inside a square of a given size, plus the mapping from shape names to vertex arrays. It
 * needs no Android runtime, so it runs as a plain JUnit test without Robolectric. Exact expected
 * values use a zero delta, so any change in rounding fails.
 */
package com.quarinia.obscura.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GeometricUtilsTest {

    private final GeometricUtils utils = new GeometricUtils();

    @Test
    public void isoscelesTriangleHasItsApexTopCentre() {
        // With size 101 the x values come back as whole numbers: the base runs along the bottom at
        // y 101 and the apex sits at the top centre, x 50 and y 0.
        assertArrayEquals(new float[]{12, 89, 50}, utils.returnXCordinatesForTriangleWith(101, GeometricUtils.ISOSCLESS_TRIANGLE), 0f);
        assertArrayEquals(new float[]{101, 101, 0}, utils.returnYCordinatesForTriangleWith(101, GeometricUtils.ISOSCLESS_TRIANGLE), 0f);
        // From two angles, the apex stands the triangle's height above the base at the bottom.
        assertArrayEquals(new float[]{0, 100, 50}, utils.returnXCordinatesForTriangleWith(60f, 60f, 100), 0.01f);
        // With 60° base angles on a base of 100, the height is 50·tan 60° ≈ 86.6, so the apex y is
        // 100 − 86.6 ≈ 13.4.
        assertArrayEquals(new float[]{100, 100, 13.4f}, utils.returnYCordinatesForTriangleWith(60f, 60f, 100), 0.01f);
    }

    @Test
    public void rhombusTopEdgeIsShiftedByATenth() {
        // For size 100 the top edge runs from x 10 to 100 and the bottom edge from 90 back to 0, a
        // shift of a tenth of the size.
        assertArrayEquals(new float[]{10, 100, 90, 0}, utils.returnXCordinatesForRhombus(100), 0f);
        assertArrayEquals(new float[]{0, 0, 100, 100}, utils.returnYCordinatesForRhombus(100), 0f);
    }

    @Test
    public void regularPolygonVerticesStayInsideTheSquare() {
        // Every side count from 3 to 9 must give exactly that many vertices, each inside the
        // square within 0.01 of rounding slack.
        for (int sides = 3; sides <= 9; sides++) {
            float[] xs = utils.returnXCordinatesForRegularPolygon(sides, 100);
            float[] ys = utils.returnYCordinatesForRegularPolygon(sides, 100);
            assertEquals(sides, xs.length);
            for (int i = 0; i < sides; i++) {
                assertTrue(xs[i] >= -0.01f && xs[i] <= 100.01f);
                assertTrue(ys[i] >= -0.01f && ys[i] <= 100.01f);
            }
        }
    }

    @Test
    public void polygonAngleUsesWholeDegrees() {
        // The interior angle is (n−2)·180/n. For 6 it is exactly 120; for 7 it is 128.57, which
        // comes back as 129, so the result is whole degrees and not truncated.
        assertEquals(120f, GeometricUtils.returnAngleForRegularPolygonWithSide(6), 0f);
        assertEquals(129f, GeometricUtils.returnAngleForRegularPolygonWithSide(7), 0f);
    }

    @Test
    public void shapeNamesMapToVertexCounts() {
        // Names select vertex counts: Hexagram gives 6 points and EnneaCluster 9, while a name
        // with no polygon, such as Heart, gives null rather than an empty array.
        assertEquals(6, utils.returnXArray("Hexagram", 60).length);
        assertEquals(9, utils.returnYArray("EnneaCluster", 60).length);
        assertNull(utils.returnXArray("Heart", 60));
        assertNull(utils.returnYArray("Heart", 60));
    }
}
