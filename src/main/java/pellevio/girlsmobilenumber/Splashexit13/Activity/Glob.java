package pellevio.girlsmobilenumber.Splashexit13.Activity;

import pellevio.girlsmobilenumber.model.GirlsModel;

import java.util.ArrayList;

/**
 * Holds the list that the last opened list screen set, for the profile screens to read.
 */
public class Glob {
    public static ArrayList<GirlsModel> models = new ArrayList<>();
}
