// Stand-in of Minecraft's TagBuilder: the entries of a tag, "#" before the id of an included tag.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

public class TagBuilder {
    private final List<String> entries = new ArrayList<>();

    public void add(String entry) {
        entries.add(entry);
    }

    public List<String> getEntries() {
        return entries;
    }
}
