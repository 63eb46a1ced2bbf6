// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence (MaterialShowcaseView
// library, not served by any registry here): shows its showcase views one after another; each
// appears when the one before is dismissed. A config set before the items are added applies to
// each of them.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements IShowcaseListener {

    private final Activity activity;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (config != null) {
            sequenceItem.setConfig(config);
        }
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        MaterialShowcaseView next = showcaseQueue.poll();
        if (next != null && !activity.isFinishing()) {
            next.addShowcaseListener(this);
            next.show(activity);
        }
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showcaseView.removeShowcaseListener(this);
        showNext();
    }
}
