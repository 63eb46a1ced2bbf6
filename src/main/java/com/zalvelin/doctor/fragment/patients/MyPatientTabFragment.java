/*
 * A fragment that hosts a tab strip linked to a ViewPager whose pages come from MyPatientTabPager.
 * It also listens on the default EventBus for string events, telling them apart by their caller
 * value. One event moves the pager to the second page; another shows a showcase over the third tab
 * and then moves to that page once it is dismissed. The fragment registers in onResume and
 * unregisters in onPause, so events only arrive while it is resumed.
 */
package com.zalvelin.doctor.fragment.patients;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.FragmentMyPatientBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class MyPatientTabFragment extends Fragment {

    private TabLayout tabs;
    private ViewPager viewPager;
    private final EventBus eventBus = EventBus.getDefault();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyPatientBinding fragmentMyPatientBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_patient,
                container,
                false
        );
        View view = fragmentMyPatientBinding.getRoot();
        viewPager = fragmentMyPatientBinding.viewPager;

        // The child fragment manager nests the page fragments under this fragment, so they follow
        // its lifecycle.
        final MyPatientTabPager patientTabPager = new MyPatientTabPager(getChildFragmentManager(), getContext());
        tabs = fragmentMyPatientBinding.tabs;
        viewPager.setAdapter(patientTabPager);
        // The tabs are built from the adapter's pages, and from then on the strip and the pager
        // stay in step both ways.
        tabs.setupWithViewPager(viewPager);


        return view;
    }

    /**
     * Both subscribers get every StringEvent and filter it by caller. Because this one is sticky,
     * a "connection_received_event" posted while the fragment was paused is still delivered when
     * onResume registers. Removing it stops it from firing again on every later resume.
     */
    @Subscribe(sticky = true)
    public void getFriendActionEvent(Event.StringEvent stringEvent) {
        if (stringEvent.getCaller().equalsIgnoreCase("connection_received_event")){
            eventBus.removeStickyEvent(stringEvent);
            if (viewPager != null){
                viewPager.setCurrentItem(1); // 2nd position
            }
        }
    }

    @Subscribe
    public void showShowCaseEvent(Event.StringEvent stringEvent) {
        if (stringEvent.getCaller().equalsIgnoreCase("show_showcaseview_event_from_tab_activity")){
            if (tabs != null){
                // Index 2 is the third tab. If that tab has no custom view, no showcase is shown.
                TabLayout.Tab tab = tabs.getTabAt(2); // search patient
               View targetView = tab.getCustomView();
                if (targetView != null){
                    // The showcase appears after a 500 ms delay and is anchored to the tab's
                    // custom view.
                    new MaterialShowcaseView.Builder(getActivity())
                            .setTarget(targetView)
                            .setDismissText(R.string.got_it)
                            .setContentText(R.string.you_can_search_and_add_patient_from_here)
                            .setDelay(500)
                            .setListener(new IShowcaseListener() {
                                @Override
                                public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                                }

                                @Override
                                public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                                    // After the user dismisses the hint, the pager opens the page
                                    // of the tab that was just highlighted.
                                    if (viewPager != null){
                                        viewPager.setCurrentItem(2); // 3rd position
                                    }
                                }
                            })
                            .show();

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregister in onPause, so each resume registers exactly
        // once.
        eventBus.register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

}
