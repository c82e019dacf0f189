/*
 * Callback contract through which background data reaches the screen, with one method each for
 * color, gradient and texture API responses and one for a stored recent-background entity.
 */
package com.lorvetix.squarecrop.ui.canvas.background;

import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.GradientResponse;
import com.lorvetix.squarecrop.data.model.api.TextureResponse;
import com.lorvetix.squarecrop.data.model.db.RecentBackgroundEntity;

public interface BackgroundNavigator {
     void updateColors(ColorResponse colorResponse);
     void updateGradient(GradientResponse gradientResponse);
     void updateBackground(TextureResponse backgroundResponse);
     void updateRecentBackground(RecentBackgroundEntity recentBackgroundEntity);
}
