// Stand-in for uk.co.deanwild.materialshowcaseview.IShowcaseListener (MaterialShowcaseView library,
// not served by any registry here): told when a showcase appears and when it is dismissed.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
