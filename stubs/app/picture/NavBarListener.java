// Stands in for PictureSelector's BottomNavBar.OnBottomNavBarListener (the bar's j field); the app never opens PictureSelector.
package app.picture;

public interface NavBarListener {
}
