/*
 * Static helpers for 2D geometry on points passed as {x, y} arrays, and for placing AndEngine
 * sprites in a scene. Distance and angle both work on the vector from the start point to the end
 * point. The placement helpers subtract half the sprite's size from half the scene's size to get
 * the top-left position. They set it on the sprite and return the same sprite so calls can be
 * chained.
 */
package com.quareza.androidgames.attackontank_en;

import org.andengine.entity.sprite.Sprite;

public class Tool {

    //求两点之间距离
    public static float getDistanceByTwoPosition(float[] startPointXY, float[] endPointXY) {
        // Example: from (0,0) to (3,4) the deltas are 3 and 4, giving a distance of 5.
        float horizontalDistance = endPointXY[0] - startPointXY[0];
        float verticalDistance = endPointXY[1] - startPointXY[1];
        //勾股定理求距离
        return (float) Math.sqrt(Math.pow(horizontalDistance, 2) + Math.pow(verticalDistance, 2));
    }

    //求两点之间角度
    public static float getAngleByTwoPosition(float[] startPointXY, float[] endPointXY) {
        float horizontalDistance = endPointXY[0] - startPointXY[0];
        float verticalDistance = endPointXY[1] - startPointXY[1];
        //atan2（y,x）返回原点至点（x，y）的方位角，即与 x 轴的夹角。
        double radian = Math.atan2(verticalDistance, horizontalDistance);
        //将弧度转化为角度   
        return (float) (radian / (2 * Math.PI) * 360);
    }

    //将物体正中放置
    public static Sprite placeToCenter(Sprite sprite, float scene_width, float scene_height) {
        // Example: a scene 800 wide and a sprite 100 wide give x = 400 - 50 = 350.
        sprite.setPosition(scene_width / 2 - sprite.getWidth() / 2, scene_height / 2 - sprite.getHeight() / 2);
        return sprite;
    }

    //将物体横向居中放置
    public static Sprite placeToCenterX(Sprite sprite, float scene_width, float pos_y) {
        sprite.setPosition(scene_width / 2 - sprite.getWidth() / 2, pos_y);
        return sprite;
    }

    //将物体纵向居中放置
    public static Sprite placeToCenterY(Sprite sprite, float scene_height, float pos_x) {
        // The scene height comes before the x position in the parameter list, the reverse of the
        // order in placeToCenterX.
        sprite.setPosition(pos_x, scene_height / 2 - sprite.getHeight() / 2);
        return sprite;
    }
}
