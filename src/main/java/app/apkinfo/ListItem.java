package app.apkinfo;

/** A row of the app lists: a letter group header or an app. */
public interface ListItem {
}
