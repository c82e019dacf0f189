/*
 * Computes vertex coordinates for shapes fitted into a square of side dimension, returning x and y
 * in separate float arrays whose indexes pair up into points. The triangle methods pick a layout
 * from the four int constants, and the stroke variants pull each vertex 5 units inward. The
 * angle-based methods place the apex with the law of sines, and the regular-polygon methods walk a
 * circle around the square's centre. returnXArray and returnYArray map a shape name to one of
 * these, so callers pass the same name and dimension to both.
 */
package com.quarinia.obscura.utils;

public class GeometricUtils {

    /**
     * These are layout codes for the type argument of the triangle methods; any other value falls
     * through to each switch's default.
     */
    public static final int ISOMETRIC_TRIANGLE=0;
    public static final int RIGHT_ANGLE=1;
    public static final int LEFT_RIGHT_ANGLE=2;
    public static final int ISOSCLESS_TRIANGLE=3;



    /**
     * Returns the x values of A, B and C, and integer division floors dimension / 2, so 101 puts C
     * at 50. Paired with the y method, ISOMETRIC_TRIANGLE gives a base along the bottom with the
     * apex at top centre. RIGHT_ANGLE puts the right angle at bottom-right, and LEFT_RIGHT_ANGLE
     * puts it at bottom-left.
     */
    public float[] returnXCordinatesForTriangleWith(int dimension, int type) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                APoint = 0;
                points[1] = dimension;
                CPoint = dimension / 2;
                points[0] = APoint;
                points[1] = dimension;
                points[2] = CPoint;
                break;
            case RIGHT_ANGLE:
                APoint = 0;
                BPoint = dimension;
                CPoint = dimension;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                APoint = 0;
                BPoint = dimension;
                CPoint = 0;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            // A and B sit an eighth in from each side, so dimension 100 gives 12, 88 and 50.
            case ISOSCLESS_TRIANGLE:
                APoint = dimension / 8;
                BPoint = dimension - APoint;
                CPoint = dimension / 2;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            // Unknown types leave A and C at 0 from array initialisation and put B at dimension,
            // which matches LEFT_RIGHT_ANGLE.
            default:
                points[1] = dimension;
                break;
        }


        return points;

    }

    /**
     * Uses the same layouts as returnXCordinatesForTriangleWith, but each x is moved 5 units
     * toward the middle, with B taken as dimension minus A. The apex of the centred types stays at
     * dimension / 2.
     */
    public float[] returnStrokeXCordinatesForTriangleWith(int dimension, int type) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                APoint = 5;
                BPoint = dimension - APoint;
                CPoint = dimension / 2;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case RIGHT_ANGLE:
                APoint = 5;
                BPoint = dimension - APoint;
                CPoint = dimension - APoint;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                APoint = 5;
                BPoint = dimension - APoint;
                CPoint = 5;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case ISOSCLESS_TRIANGLE:
                // Here the 5-unit inset adds to the eighth, so dimension 100 gives 17, 83 and 50.
                APoint = dimension / 8 + 5;
                BPoint = dimension - APoint;
                CPoint = dimension / 2;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            // In this default, C stays at 0.
            default:
                APoint = 5;
                BPoint = dimension - APoint;
                points[0] = APoint;
                points[1] = BPoint;
                break;
        }


        return points;

    }

    /**
     * All types, default included, return dimension, dimension and 0, which puts A and B on the
     * bottom edge and C on the top. The default gets its 0 because the float array starts at zero.
     */
    public float[] returnYCordinatesForTriangleWith(int dimension, int type) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                APoint = dimension;
                BPoint = dimension;
                CPoint = 0;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case RIGHT_ANGLE:
                APoint = dimension;
                BPoint = dimension;
                CPoint = 0;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                APoint = dimension;
                BPoint = dimension;
                CPoint = 0;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case ISOSCLESS_TRIANGLE:
                APoint = dimension;
                BPoint = dimension;
                CPoint = 0;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            default:
                APoint = dimension;
                BPoint = dimension;
                points[0] = APoint;
                points[1] = BPoint;
                break;


        }


        return points;

    }


    /**
     * This is the stroke counterpart of the y method. For all four types, A and B rise to
     * dimension - 5 and C drops to 5, while the default case leaves C at 0.
     */
    public float[] returnStrokeYCordinatesForTriangleWith(int dimension, int type) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                APoint = dimension - 5;
                BPoint = dimension - 5;
                CPoint = 5;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case RIGHT_ANGLE:
                APoint = dimension - 5;
                BPoint = dimension - 5;
                CPoint = 5;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                APoint = dimension - 5;
                BPoint = dimension - 5;
                CPoint = 5;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            case ISOSCLESS_TRIANGLE:
                APoint = dimension - 5;
                BPoint = dimension - 5;
                CPoint = 5;
                points[0] = APoint;
                points[1] = BPoint;
                points[2] = CPoint;
                break;
            default:
                APoint = dimension - 5;
                BPoint = dimension - 5;
                points[0] = APoint;
                points[1] = BPoint;
                break;
        }


        return points;

    }

    /**
     * Angles are in degrees, with A at (0, dimension) and B at (dimension, dimension). By the law
     * of sines, AC is dimension · sin B / sin C with C = 180 - A - B, and C's x is AC · cos A. For
     * example, 60, 60 and 100 give 50. When A + B is 180, the code divides by sin 0.
     */
    public float[] returnXCordinatesForTriangleWith(float angleA, float angleB, int dimension) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];
        APoint = 0;
        BPoint = dimension;
        CPoint = (float) (dimension * Math.cos(angleA * Math.PI / 180) * Math.sin(angleB * Math.PI / 180) / Math.sin((180 - angleA - angleB) * Math.PI / 180));
        points[0] = APoint;
        points[1] = BPoint;
        points[2] = CPoint;
        return points;

    }

    /**
     * A and B sit at dimension, and C is the height AC · sin A above them: 60, 60 and 100 give
     * 100 - 86.6 = 13.4.
     */
    public float[] returnYCordinatesForTriangleWith(float angleA, float angleB, int dimension) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        APoint = dimension;
        BPoint = dimension;
        CPoint = dimension - (float) (dimension * Math.sin(angleA * Math.PI / 180) * Math.sin(angleB * Math.PI / 180) / Math.sin((180 - angleA - angleB) * Math.PI / 180));
        points[0] = APoint;
        points[1] = BPoint;
        points[2] = CPoint;
        return points;

    }

    /**
     * Traces a parallelogram whose top edge runs from a tenth in to the right side and whose
     * bottom edge runs from the left side to a tenth short. With the y values 0, 0, 100 and 100,
     * dimension 100 gives x values of 10, 100, 90 and 0. The tenth is floored by integer division
     * before it becomes a float.
     */
    public float[] returnXCordinatesForRhombus(int dimension) {

        float percentShare=dimension/10;
        float points[] = new float[4];

        points[0]=percentShare;
        points[1]=dimension;
        points[2]=dimension-percentShare;
        points[3]=0;

        return points;
    }


    public float[] returnYCordinatesForRhombus(int dimension) {

        float points[] = new float[4];

        points[0]=0;
        points[1]=0;
        points[2]=dimension;
        points[3]=dimension;

        return points;
    }

    public float[] returnXCordinatesForPoplugon(int numOfVertex, int dimension) {

        float points[] = new float[4];

        points[0]=0;
        points[2]=dimension;

        return points;
    }
    public float[] returnYCordinatesForPoplugon(int numOfVertex, int dimension) {

        float points[] = new float[4];

        points[0]=dimension;
        points[2]=0;

        return points;
    }

    /**
     * Places numOfVertex points evenly on a circle of radius floor(dimension / 2) about the
     * square's centre, starting at the interior angle and turning by 2π / n each step. minX and
     * maxX start at 0. Each x is then shifted by the absolute half-difference between minX and the
     * space right of maxX. For a pentagon with dimension 100, the angles 108°, 180°, 252°, 324°
     * and 36° give 34.55, 0, 34.55, 90.45 and 90.45. The shift is 4.775, so the final range runs
     * from 4.8 to 95.2.
     */
    public float[] returnXCordinatesForRegularPolygon(int numOfVertex, int dimension){
        double radius = dimension/2;
        double turningAngle = (2*Math.PI)/numOfVertex;
        double currentAngle = returnInterionAngleOfPolygon(numOfVertex);



        float[] answer = new float[numOfVertex];

        float halfFromCenter = dimension / 2f;
        double minX=0;
        double maxX=0;

        for(int i =0; i < numOfVertex; i++){
            answer[i] =  (float) (radius * Math.cos(currentAngle)) + halfFromCenter;
            if(answer[i]<minX){
                minX = answer[i];
            }
            if(answer[i]>maxX){
                maxX = answer[i];
            }
            currentAngle += turningAngle;


        }

        float xTranslation = (float) Math.abs((minX - (dimension - maxX))/2);

        for(int i=0;i<numOfVertex; i++){
            answer[i]+= xTranslation;
        }


        return answer;

    }

    public static boolean isInPolygon(int numOfVertex, float xpoints[], float ypoints[],float x,float y){
        int i,j=numOfVertex-1;
        for(i=0;i < numOfVertex; i++){
            if(ypoints[i]>= y && ypoints[j]>=y){
                float dx = xpoints[j]-xpoints[i];
                y = ypoints[i];
                float crossX = dx * y / (ypoints[j]-ypoints[i]) + xpoints[i];
                int side = x < crossX ? -1 : x == crossX ? 0 : 1;
            }
            j=i;
        }
        return false;
    }

    /**
     * Uses the same angles, radius and shift rule with sine instead of cosine. A 100-unit pentagon
     * gives 97.55, 50, 2.45, 20.6 and 79.4. Because minY stays 0 and 100 - 97.55 is 2.45, each
     * value is shifted by 1.225.
     */
    public float[]  returnYCordinatesForRegularPolygon(int numOfVertex, int dimension){
        float[] answer = new float[numOfVertex];
        float halfFromCenter = dimension / 2f;
        double radius = dimension/2;
        double turningAngle = (2*Math.PI)/numOfVertex;
        double currentAngle = returnInterionAngleOfPolygon(numOfVertex);
        double minY=0;
        double maxY=0;
        for(int i =0; i < numOfVertex; i++){
            answer[i] =  (float) (radius * Math.sin(currentAngle)) + halfFromCenter;
            currentAngle += turningAngle;
            if(answer[i]<minY){
                minY = answer[i];
            }
            if(answer[i]>maxY){
                maxY = answer[i];
            }
        }

        float yTranslation = (float) Math.abs((minY - (dimension - maxY))/2);
        for(int i=0;i<numOfVertex; i++){
            answer[i]+= yTranslation;
        }

        return answer;

    }

    /**
     * Computes the interior angle in degrees as 180 - 360 / n in int arithmetic. So 7 gives 129
     * rather than 128.57, and 0 throws ArithmeticException.
     */
    public static float returnAngleForRegularPolygonWithSide(int numOfVertex){
        float angle = 180 - (360/numOfVertex);
        return angle;
    }

    /**
     * Computes the same interior angle in double arithmetic and returns it in radians, so 5 gives
     * 108°, about 1.885.
     */
    private double returnInterionAngleOfPolygon(int numOfVertex){
        double angle = (180*(numOfVertex-2)*1.0)/(numOfVertex * 1.0);
        return Math.toRadians(angle);
    }

    public float[] returnXCordinatesForTriangleWithHeight(int height, int width,int type) {
        float APoint;
        float BPoint;
        float CPoint;
        float points[] = new float[3];

        APoint = 0;
        CPoint = 250;
        points[0] = APoint;
        points[2] = CPoint;

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                BPoint = 125;
                points[1] = BPoint;
                break;
            case RIGHT_ANGLE:
                BPoint = CPoint;
                points[1] = BPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                BPoint = 0;
                points[1] = BPoint;
                break;
            case ISOSCLESS_TRIANGLE:
                BPoint = 125;
                points[1] = BPoint;
                break;
        }


        return points;

    }

    public float[] returnYCordinatesForTriangleWithHeight(int height, int width,int type) {
        float APoint;
        float BPoint;
        float points[] = new float[3];

        APoint = 250;
        points[0] = APoint;
        points[2] = APoint;

        switch (type) {
            case ISOMETRIC_TRIANGLE:
                BPoint = 0;
                points[1] = BPoint;
                break;
            case RIGHT_ANGLE:
                BPoint = 0;
                points[1] = BPoint;
                break;
            case LEFT_RIGHT_ANGLE:
                BPoint = 0;
                points[1] = BPoint;
                break;
            case ISOSCLESS_TRIANGLE:
                BPoint = 0;
                points[1] = BPoint;
                break;

        }


        return points;

    }

    /**
     * Maps a shape name to x coordinates. "Triangle" uses the eighth-inset isosceles layout, and
     * each polygon, star and cluster name uses the regular polygon with that many vertices. Any
     * other name returns null, and a null name throws NullPointerException in the String switch.
     */
    public float[] returnXArray(String app, int squareDimension){
        float[] xArray = null;
        switch (app){
            case "Triangle":
                xArray = returnXCordinatesForTriangleWith(squareDimension, GeometricUtils.ISOSCLESS_TRIANGLE);
                break;
            case "Pentagon":
                xArray = returnXCordinatesForRegularPolygon(5,squareDimension);
                break;
            case "Pentagram":
                xArray = returnXCordinatesForRegularPolygon(5,squareDimension);
                break;
            case "Hexagon":
                xArray = returnXCordinatesForRegularPolygon(6,squareDimension);
                break;
            case "Hexagram":
                xArray = returnXCordinatesForRegularPolygon(6,squareDimension);
                break;
            case "Octagon":
                xArray = returnXCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "Octagram":
                xArray = returnXCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "OctoCluster":
                xArray = returnXCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "Enneagram":
                xArray = returnXCordinatesForRegularPolygon(9,squareDimension);
                break;
            case "EnneaCluster":
                xArray = returnXCordinatesForRegularPolygon(9,squareDimension);
                break;
        }
        return xArray;
    }

    /**
     * Call this with the same name and dimension as returnXArray so that the two arrays pair up
     * index by index. Unknown names here likewise return null.
     */
    public float[] returnYArray(String app, int squareDimension){
        float[] yArray = null;
        switch (app){
            case "Triangle":
                yArray = returnYCordinatesForTriangleWith(squareDimension, GeometricUtils.ISOSCLESS_TRIANGLE);
                break;
            case "Pentagon":
                yArray = returnYCordinatesForRegularPolygon(5,squareDimension);
                break;
            case "Pentagram":
                yArray = returnYCordinatesForRegularPolygon(5,squareDimension);
                break;
            case "Hexagon":
                yArray = returnYCordinatesForRegularPolygon(6,squareDimension);
                break;
            case "Hexagram":
                yArray = returnYCordinatesForRegularPolygon(6,squareDimension);
                break;
            case "Octagon":
                yArray = returnYCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "Octagram":
                yArray = returnYCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "OctoCluster":
                yArray = returnYCordinatesForRegularPolygon(8,squareDimension);
                break;
            case "Enneagram":
                yArray = returnYCordinatesForRegularPolygon(9,squareDimension);
                break;
            case "EnneaCluster":
                yArray = returnYCordinatesForRegularPolygon(9,squareDimension);
                break;
        }
        return yArray;
    }


}
