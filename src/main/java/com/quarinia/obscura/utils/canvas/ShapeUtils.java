/*
 * Cuts images into shapes. It scales a source picture, wraps it in a clamped BitmapShader, and
 * uses that paint to draw one figure onto a new ARGB_8888 canvas: a polygon, star, cluster,
 * circle, oval, heart, or the whole rectangle. Only the figure's area shows the image. A file path
 * is decoded and passed to the Bitmap overload, while a Uri is loaded through QuariNiaImageUtils.
 * Vertex coordinates for polygons, stars and clusters come from GeometricUtils, keyed by the shape
 * name and the shorter output side. applyFrame separately maps a shape name to a Picasso
 * Transformation built with the given width and height.
 */
package com.quarinia.obscura.utils.canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;

import com.quarinia.obscura.transformation.BitmapTransform;
import com.quarinia.obscura.transformation.ImageArcTransformation;
import com.quarinia.obscura.transformation.ImageCircleTransformation;
import com.quarinia.obscura.transformation.ImageHexagonTransforamtion;
import com.quarinia.obscura.transformation.ImageLoveTransformation;
import com.quarinia.obscura.transformation.ImageOvalTransformaiton;
import com.quarinia.obscura.transformation.ImageRhombusTranformation;
import com.quarinia.obscura.transformation.ImageRoundRectangleTransformation;
import com.quarinia.obscura.transformation.ImageShapeTransformation;
import com.quarinia.obscura.transformation.ImageStarTransformation;
import com.quarinia.obscura.transformation.ImageTriangleTransformation;
import com.quarinia.obscura.utils.GeometricUtils;
import com.squareup.picasso.Transformation;

public class ShapeUtils {

  /**
   * Names are matched exactly and case-sensitively. "Poly3" through "Poly13" pass their number as
   * the side count to ImageShapeTransformation. A null shapeName makes the String switch throw
   * NullPointerException.
   */
  protected Transformation applyFrame(String shapeName, int width, int height) {

    Transformation returnedTransformation;
    switch (shapeName) {

      case "Hexagon":
        returnedTransformation = new ImageHexagonTransforamtion(width, height);
        break;
      case "Rhombus":
        returnedTransformation = new ImageRhombusTranformation(width, height);
        break;
      case "Arc":
        returnedTransformation = new ImageArcTransformation(width, height);
        break;
      case "Love":
        returnedTransformation = new ImageLoveTransformation(width, height);
        break;
      case "Oval":
        returnedTransformation = new ImageOvalTransformaiton(width, height);
        break;
      case "Star":
        returnedTransformation = new ImageStarTransformation(width, height);
        break;
      case "Triangle":
        returnedTransformation = new ImageTriangleTransformation(width, height);
        break;
      case "RoundRect":
        returnedTransformation = new ImageRoundRectangleTransformation(width, height);
        break;
      case "Circle":
        returnedTransformation = new ImageCircleTransformation(width, height);
        break;
      case "Normal":
        returnedTransformation = new BitmapTransform(width, height);
        break;
      case "Poly3":
        returnedTransformation = new ImageShapeTransformation(width, height, 3);
        break;
      case "Poly4":
        returnedTransformation = new ImageShapeTransformation(width, height, 4);
        break;
      case "Poly5":
        returnedTransformation = new ImageShapeTransformation(width, height, 5);
        break;
      case "Poly6":
        returnedTransformation = new ImageShapeTransformation(width, height, 6);
        break;
      case "Poly7":
        returnedTransformation = new ImageShapeTransformation(width, height, 7);
        break;
      case "Poly8":
        returnedTransformation = new ImageShapeTransformation(width, height, 8);
        break;
      case "Poly9":
        returnedTransformation = new ImageShapeTransformation(width, height, 9);
        break;
      case "Poly10":
        returnedTransformation = new ImageShapeTransformation(width, height, 10);
        break;
      case "Poly11":
        returnedTransformation = new ImageShapeTransformation(width, height, 11);
        break;
      case "Poly12":
        returnedTransformation = new ImageShapeTransformation(width, height, 12);
        break;
      case "Poly13":
        returnedTransformation = new ImageShapeTransformation(width, height, 13);
        break;
      // Unrecognised names get the same BitmapTransform as "Normal", so a non-null name always
      // yields a Transformation.
      default:
        returnedTransformation = new BitmapTransform(width, height);
        break;
    }

    return returnedTransformation;
  }

  /**
   * Decodes the file with default options, so the full-size bitmap is in memory before the Bitmap
   * overload scales it. That overload then recycles the decoded copy if scaling made a new one.
   */
  public static Bitmap returnedScaledShapeBitmapFromPath(String imagePath, String shape, int maxWidth, int maxHeight){
    BitmapFactory.Options options = new BitmapFactory.Options();
    // decodeFile returns null when the file cannot be decoded; null is returned in that case.
    Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath, options);
    if (originalBitmap == null) {
      return null;
    }
    return returnShapeBitmap(originalBitmap, shape, maxWidth, maxHeight, 0);
  }

  /**
   * Places the vertices on a circle of radius R around (cx, cy), starting directly right of the
   * centre and stepping 2π/sides. Example: sides 4, R 10, centre (50,50) gives (60,50), (50,60),
   * (40,50), (50,40). Because the y axis points down, these run clockwise on screen.
   */
  private static Path returnShapePath(int sides, float R, float cx, float cy)
  {
    float angle = (float) (2 * Math.PI / sides);
    Path path = new Path();

    float x = (float) (R * Math.cos(0 * angle));
    float y = (float) (R * Math.sin(0 * angle));

    path.moveTo(x + cx, y + cy);

    // The loop includes i == sides, so the last lineTo lands back on the start point before
    // close().
    for (int i=1; i<=sides; i++) {
      x = (float) (R * Math.cos(i * angle));
      y = (float) (R * Math.sin(i * angle));

      path.lineTo(x + cx, y + cy);
    }


    path.close();
    return path;
  }

  /**
   * Starts as a transparent width×height bitmap. Only "SQUARE" draws anything: it fills the
   * rectangle from (0,0) to (1,1) in the given colour. Any other name returns the bitmap
   * untouched.
   */
  public static Bitmap returnShapeBitmap(String shape, int width, int height, int color) {
    Bitmap returnBitmap;
    returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnBitmap);
    switch (shape) {
      case "SQUARE": {
        Rect rect = new Rect(0,0,1,1);
        Paint colorPaint = new Paint();
        colorPaint.setColor(color);
        canvas.drawRect(rect, colorPaint);
        break;
      }
    }
    return returnBitmap;
  }

  /**
   * The caller must not use originalBitmap afterwards: it is recycled whenever scaling produced a
   * separate bitmap. Unknown shape names fall through the switch and return a fully transparent
   * bitmap of the scaled size.
   */
  public static Bitmap returnShapeBitmap(Bitmap originalBitmap, String shape, int maxWidth, int maxHeight, int radius) {
    Bitmap finalBitmap;
    GeometricUtils geometricUtils = new GeometricUtils();


    int dstHeight;
    int dstWidth;

    // Only the bound for the longer side is applied; the other side follows the aspect ratio and
    // is not checked against its own bound. Example: 4000×3000 with max 800 gives 800×600, and
    // 3000×4000 gives 600×800. Square sources take the else branch.
    if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
      dstWidth = maxWidth;
      dstHeight = (int) (dstWidth * ((double) originalBitmap.getHeight() / originalBitmap.getWidth()));
    }
    else {
      dstHeight = maxHeight;
      dstWidth = (int) (dstHeight * ((double) originalBitmap.getWidth() / originalBitmap.getHeight()));
    }

    // The shorter side sizes the polygon coordinates and the circle diameter so those figures fit
    // inside the output; in the 800×600 example it is 600.
    int sideLength = Math.min(dstWidth, dstHeight);
    int left = (dstWidth - sideLength) / 2;
    int top = (dstHeight - sideLength) / 2;

    Bitmap scaledBitmap;
    scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, dstWidth, dstHeight, true);

    // When createScaledBitmap returns the same object because the size is unchanged, it must not
    // be recycled, since it still backs the shader below.
    if (scaledBitmap != originalBitmap) {
      originalBitmap.recycle();
    }

    // Both branches produce an ARGB_8888 bitmap with alpha, so everything outside the drawn figure
    // stays transparent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      finalBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888, true);
    }
    else {
      finalBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(finalBitmap);

    Paint paint = new Paint();
    // The scaled bitmap has the output's exact size, so the shader maps its pixels one to one onto
    // the canvas. CLAMP only matters if drawing goes past its edges.
    BitmapShader shader = new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    paint.setShader(shader);
    paint.setAntiAlias(true);

    Path path;

    path = new Path();

    float[] xpts;
    float[] ypts;

    // Covers the full output; only the "Oval" case uses it.
    RectF rect = new RectF();
    rect.top = 0.0f;
    rect.left = 0.0f;
    rect.bottom = dstHeight;
    rect.right = dstWidth;

    switch (shape) {

      case "Normal": {

        // Floods the entire canvas with the shader, giving a plain scaled copy with no mask.
        canvas.drawPaint(paint);

        break;
      }

      case "EnneaCluster":
      case "OctoCluster": {

        paint.setStyle(Paint.Style.FILL);

        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        // If either array is null the path stays empty, so close() and drawPath leave the bitmap
        // transparent.
        if (ypts != null && xpts != null) {

          // Each vertex is joined to the one two places before it, wrapping with modulo. For 8
          // points: vertex 0 goes to 6, vertex 1 to 7, vertex 2 to 0. Alternating lineTo calls
          // zigzag between the pairs, and the filled result follows from that single path's
          // outline.
          for (int counter = 0; counter < xpts.length; counter++) {

            if (path.isEmpty()) {
              path.moveTo(xpts[counter], ypts[counter]);
              path.lineTo(xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length]);
            } else {
              path.lineTo(xpts[counter], ypts[counter]);
              path.lineTo(xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length]);
            }
          }
        }

        path.close();
        canvas.drawPath(path, paint);

        break;
      }

      case "Triangle":
      case "Hexagon":
      case "Octagon":
      case "Pentagon": {
        //Regular polygon
        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        // Unlike the cluster case, close() and drawPath run only when both arrays exist, joining
        // the vertices in array order.
        if (xpts != null && ypts != null) {

          for (int counter = 0; counter < xpts.length; counter++) {

            if (path.isEmpty()) {
              path.moveTo(xpts[counter], ypts[counter]);
            } else {
              path.lineTo(xpts[counter], ypts[counter]);
            }
          }

          path.close();
          canvas.drawPath(path, paint);
        }

        break;
      }

      case "Circle": {
        // Integer division sets the centre and radius. For 800×600 the centre is (400,300) and the
        // radius 300, so the circle touches the top and bottom edges.
        canvas.drawCircle(finalBitmap.getWidth()/2, finalBitmap.getHeight()/2, sideLength/2, paint);

        break;
      }

      case "Enneagram":
      case "Hexagram":
      case "Octagram":
      case "Pentagram": {

        paint.setStyle(Paint.Style.FILL);

        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        // drawLine strokes only the segments, so the image shows along the star's lines with the
        // paint's default stroke width rather than as a filled area.
        if (ypts != null && xpts != null) {

          // Star outline: join each vertex to the one two places before it
          for (int counter = 0; counter < xpts.length; counter++) {
            canvas.drawLine(xpts[counter], ypts[counter], xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length], paint);
          }
        }

        break;
      }

      case "Oval": {
        // Inscribed in the full output rectangle, so a non-square output gives an ellipse touching
        // all four edges.
        canvas.drawOval(rect, paint);

        break;
      }

      case "Love": {
        // Every coordinate is computed in integer arithmetic before becoming a float. Example with
        // w 700, h 600: start (350,120); left curves end at (25,240) and then the bottom centre
        // (350,600); right curves mirror them through (675,240) back to (350,120).
        int w = dstWidth;
        int h = dstHeight;
        path.moveTo(w / 2, h / 5);

        // Left side
        path.cubicTo(5 * w / 14, 0,
                0, h / 15,
                w / 28, 2 * h / 5);
        path.cubicTo(w / 14, 2 * h / 3,
                3 * w / 7, 5 * h / 6,
                w / 2, h);

        // Right side
        path.cubicTo(4 * w / 7, 5 * h / 6,
                13 * w / 14, 2 * h / 3,
                27 * w / 28, 2 * h / 5);
        path.cubicTo(w, h / 15,
                9 * w / 14, 0, w / 2, h / 5);

        canvas.drawPath(path, paint);
        break;
      }
    }

    return finalBitmap;
  }

  /**
   * Takes its output size from the bitmap that QuariNiaImageUtils.scaleKeepAspectRation returns,
   * rather than computing it here. Returns null when that call yields null. The loaded bitmap is
   * used directly as the shader source and is not recycled.
   */
  public static Bitmap returnShapeBitmap(Uri imageUri, String shape, int maxWidth, int maxHeight, int radius) {

    Bitmap finalBitmap;
    Bitmap originalBitmap;
    GeometricUtils geometricUtils = new GeometricUtils();


    int dstHeight;
    int dstWidth;

    originalBitmap = QuariNiaImageUtils.scaleKeepAspectRation(imageUri, maxWidth, maxHeight);

    if (originalBitmap == null) {
      return null;
    }

    dstHeight = originalBitmap.getHeight();
    dstWidth = originalBitmap.getWidth();

    int sideLength = Math.min(dstWidth, dstHeight);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      finalBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888, true);
    }
    else {
      finalBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(finalBitmap);

    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    paint.setShader(shader);
    paint.setAntiAlias(true);

    Path path;

    path = new Path();

    float[] xpts;
    float[] ypts;

    RectF rect = new RectF();
    rect.top = 0.0f;
    rect.left = 0.0f;
    rect.bottom = dstHeight;
    rect.right = dstWidth;

    // Apart from the circle radius below, the cases repeat the Bitmap overload. A shape name
    // outside them leaves the result fully transparent.
    switch (shape) {

      case "Normal": {

        canvas.drawPaint(paint);

        break;
      }

      case "EnneaCluster":
      case "OctoCluster": {

        paint.setStyle(Paint.Style.FILL);

        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        // Same zigzag as before: each vertex links to the one two indices earlier, wrapping past
        // zero via (length + counter - 2) % length.
        if (ypts != null && xpts != null) {

          for (int counter = 0; counter < xpts.length; counter++) {

            if (path.isEmpty()) {
              path.moveTo(xpts[counter], ypts[counter]);
              path.lineTo(xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length]);
            } else {
              path.lineTo(xpts[counter], ypts[counter]);
              path.lineTo(xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length]);
            }
          }
        }

        path.close();
        canvas.drawPath(path, paint);

        break;
      }

      case "Triangle":
      case "Hexagon":
      case "Octagon":
      case "Pentagon": {
        //Regular polygon
        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        if (xpts != null && ypts != null) {

          for (int counter = 0; counter < xpts.length; counter++) {

            if (path.isEmpty()) {
              path.moveTo(xpts[counter], ypts[counter]);
            } else {
              path.lineTo(xpts[counter], ypts[counter]);
            }
          }

          path.close();
          canvas.drawPath(path, paint);
        }

        break;
      }

      case "Circle": {
        // The halving happens in integer arithmetic before conversion, so an odd shorter side of
        // 601 gives a radius of 300.0, not 300.5.
        float radiusValue = sideLength / 2;
        canvas.drawCircle(finalBitmap.getWidth()/2, finalBitmap.getHeight()/2, radiusValue, paint);

        break;
      }

      case "Enneagram":
      case "Hexagram":
      case "Octagram":
      case "Pentagram": {

        paint.setStyle(Paint.Style.FILL);

        xpts = geometricUtils.returnXArray(shape, sideLength);
        ypts = geometricUtils.returnYArray(shape, sideLength);

        if (ypts != null && xpts != null) {

          // Star outline: join each vertex to the one two places before it
          for (int counter = 0; counter < xpts.length; counter++) {
            // Only the line segments carry image pixels; the FILL style set above does not fill
            // the area enclosed by the star.
            canvas.drawLine(xpts[counter], ypts[counter], xpts[(xpts.length + counter - 2) % xpts.length], ypts[(ypts.length + counter - 2) % ypts.length], paint);
          }
        }

        break;
      }

      case "Oval": {
        canvas.drawOval(rect, paint);

        break;
      }

      case "Love": {
        int w = dstWidth;
        int h = dstHeight;
        // Same heart outline as in the Bitmap overload, scaled to this bitmap's own width and
        // height; it ends at its start point, so no close() is needed.
        path.moveTo(w / 2, h / 5);

        // Left side
        path.cubicTo(5 * w / 14, 0,
                0, h / 15,
                w / 28, 2 * h / 5);
        path.cubicTo(w / 14, 2 * h / 3,
                3 * w / 7, 5 * h / 6,
                w / 2, h);

        // Right side
        path.cubicTo(4 * w / 7, 5 * h / 6,
                13 * w / 14, 2 * h / 3,
                27 * w / 28, 2 * h / 5);
        path.cubicTo(w, h / 15,
                9 * w / 14, 0, w / 2, h / 5);

        canvas.drawPath(path, paint);
        break;
      }
    }

    return finalBitmap;
  }

}
