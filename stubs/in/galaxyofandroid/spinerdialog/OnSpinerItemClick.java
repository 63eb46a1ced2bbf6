// Stand-in for in.galaxyofandroid.spinerdialog.OnSpinerItemClick (SpinnerDialog library, not served
// by any registry here): called with the picked item and its position in the list given to the
// dialog.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
