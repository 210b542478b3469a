/*
 * Shows or hides the page's ad container on request, meeting the Hideable and Showable contracts.
 */
package app.ui.visibility;

import android.view.View;

import com.britedex.minnanqi.minjihua.minjihuapge;

import ads.Hideable;
import ads.Showable;

public final class VisibilityToggle implements Hideable, Showable {

    public final minjihuapge page;

    public VisibilityToggle(minjihuapge page) {
        this.page = page;
    }

    @Override
    public void hide() {
        // GONE removes the container from layout, so it takes no space.
        page.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        page.adContainer.setVisibility(View.VISIBLE);
    }
}
