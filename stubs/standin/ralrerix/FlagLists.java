package standin.ralrerix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The package lists a device firmware stand-in keeps under each flag (black, white, ...). */
public class FlagLists {
    private final Map<Integer, List<String>> lists = new HashMap<>();

    public synchronized void add(int flag, String packageName) {
        List<String> list = lists.get(flag);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(flag, list);
        }
        list.add(packageName);
    }

    public synchronized List<String> get(int flag) {
        List<String> list = lists.get(flag);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }
}
