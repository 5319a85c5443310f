package menus;

/**
 * The menu that a menu callback is told about. The app's callbacks act on the item and the view
 * that holds the menu, so they read nothing from it.
 */
public class MenuBuilder {
}
