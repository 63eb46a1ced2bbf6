// Stand-in for co.weldania.ui.main.BaseFragment (chat framework UI, which can't be had): a Fragment
// with a DisposableList that is disposed of with the fragment, tabIsVisible (true while the
// fragment is resumed), and clearData()/reloadData() for subclasses to fill in.
package co.weldania.ui.main;

import androidx.fragment.app.Fragment;

import co.weldania.core.utils.DisposableList;

public class BaseFragment extends Fragment {

    protected DisposableList disposableList = new DisposableList();
    protected boolean tabIsVisible;

    @Override
    public void onResume() {
        super.onResume();
        tabIsVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        tabIsVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposableList.dispose();
    }

    public void clearData() {
    }

    public void reloadData() {
    }
}
