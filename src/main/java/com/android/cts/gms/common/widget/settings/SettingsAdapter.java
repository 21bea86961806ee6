/*
 * Flattens a root SettingsCategory and its appended sections into one row list: the root's items
 * come first, then each section's header and items, and empty sections take no rows. Each
 * SettingsSection keeps its starting offset, which updateSectionOffsets recomputes, and getItemAt
 * maps a flat position back to a header or item by scanning the sections. Root changes reach this
 * adapter and section changes reach their SettingsSection. Each Setting's factory is registered by
 * view type.
 */
package com.android.cts.gms.common.widget.settings;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A {@link RecyclerView} adapter that provides a convenient programmatic API for displaying
 * {@link Setting}s.
 *
 */
public final class SettingsAdapter extends RecyclerView.Adapter implements ItemChangeListener {

    private final DividerDecoration divider;

    /**
     * Internal structure to keep track of all sections and the items they contain.
     */
    private final ArrayList sections;
    /**
     * Maps a view type, the layout id a Setting returns from getType, to the factory that builds
     * its holder.
     */
    private final SparseArray factories;
    private final Context context;

    final public int flags;
    public final SettingsCategory rootCategory;

    public SettingsAdapter(Context context) {
        this(context, 0);
    }

    public SettingsAdapter(Context context, int flags) {
        this.context = context;
        this.flags = flags;
        rootCategory = new SettingsCategory(null);
        sections = new ArrayList();
        factories = new SparseArray();
        divider = new DividerDecoration(context);
        // Root indexes are already flat positions, so the adapter itself listens to the root.
        rootCategory.itemListener = this;
    }

    /**
     * Adds a new section whose title is loaded from the given string resource; the resource id
     * is also used as the category's item id.
     */
    public final SettingsCategory addSection(int categoryId) {
        // The string resource id is also used as the category's item id, so findCategoryById can
        // find the category by that id.
        final CharSequence categoryTitle = context.getText(categoryId);
        return createSection(categoryTitle, categoryId);
    }

    public final SettingsCategory addSection(CharSequence categoryTitle) {
        return createSection(categoryTitle, 0);
    }

    /**
     * Creates a category with the given title and item id and appends it as a new section.
     */
    private SettingsCategory createSection(CharSequence categoryTitle, int categoryItemId) {
        // Determine the offset of the new last section.
        final int offset;
        // With 3 root items and a last section at offset 3 holding 2 items plus its header, the
        // new section starts at 6.
        if (sections.isEmpty()) {
            offset = rootCategory.items.size();
        } else {
            final SettingsSection last = (SettingsSection) sections.get(sections.size() - 1);
            offset = last.offset + last.getItemCount();
        }

        final SettingsCategory item = new SettingsCategory(categoryTitle);
        item.setItemId(categoryItemId);
        registerFactory(item);

        final SettingsSection section = new SettingsSection(this, item, offset);
        sections.add(section);

        return item;
    }

    /**
     * Returns the {@link SettingsCategory} of the specified ID.
     */
    public final SettingsCategory findCategoryById(int categoryId) {
        // Look for a section with this item
        final int sectionCount = sections.size();
        for (int index = 0; index < sectionCount; index++) {
            final SettingsCategory category = ((SettingsSection) sections.get(index)).category;
            // Sections added by title and the root all have id 0, so a lookup of 0 returns the
            // first such section, and returns the root only when no section matches.
            if (category.itemId == categoryId) {
                return category;
            }
        }

        return rootCategory.itemId == categoryId ? rootCategory : null;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getContext();
        recyclerView.a(new LinearLayoutManager());
        recyclerView.a(divider);
        recyclerView.a(this);
    }

    @Override
    public final RecyclerView.ViewHolder a(ViewGroup parent, int viewType) {
        // Factories are registered only when a section is created or an item is inserted, so a
        // view type with no registered setting throws.
        final ViewHolderFactory factory = (ViewHolderFactory) factories.get(viewType);
        if (factory == null) {
            throw new IllegalArgumentException("No factory for viewType " + viewType);
        }
        return factory.createViewHolder(parent, viewType);
    }

    @Override
    public final void a(RecyclerView.ViewHolder template, int originalPosition) {
        final SettingViewHolder holder = (SettingViewHolder) template;
        final Setting currentItem = getItemAt(originalPosition);
        holder.bind(currentItem);
        // Set after bind from the row below: a divider needs a next row and both rows selectable.
        // So no divider sits under the last row or next to a category header.
        final Setting nextItem = getItemAt(originalPosition + 1);
        holder.showDivider = currentItem != null && nextItem != null &&
                currentItem.isSelectable() && nextItem.isSelectable();
    }

    @Override
    public final int a() {
        final int itemCount;
        // The end of the last section is the total; without sections only root items count.
        if (sections.isEmpty()) {
            itemCount = rootCategory.items.size();
        } else {
            final SettingsSection last = (SettingsSection) sections.get(sections.size() - 1);
            itemCount = last.offset + last.getItemCount();
        }
        return itemCount;
    }

    @Override
    public final int a(int position) {
        return getItemAt(position).getType();
    }

    private Setting getItemAt(int position) {
        final FlatPosition flatPosition;
        // Root items fill positions 0 to size minus 1 and are marked with section index -1.
        if (position < rootCategory.items.size()) {
            flatPosition = new FlatPosition(-1, position);
        } else {
            // find the first section whose range contains the position
            final int sectionCount = sections.size();

            FlatPosition resolvedPosition = null;

            for (int i = 0; i < sectionCount; i++) {
                final SettingsSection section = (SettingsSection) sections.get(i);
                // Example: a section at offset 3 with two items spans positions 3 to 5; position 3
                // is its header (item index -1), and 5 maps to item 5 - (3 + 1) = 1.
                if (position < section.offset + section.getItemCount()) {
                    if (position == section.offset) {
                        resolvedPosition = new FlatPosition(i, -1);
                    } else {
                        resolvedPosition = new FlatPosition(i, position - (section.offset + 1));
                    }
                    break;
                }
            }
            // Null when the position lies past the last section.
            flatPosition = resolvedPosition;
        }

        if (flatPosition == null) {
            return null;
        } else if (flatPosition.sectionIndex < 0) {
            return (Setting) rootCategory.items.get(flatPosition.itemIndex);
        } else {
            final SettingsCategory section = ((SettingsSection) sections.get(
                    flatPosition.sectionIndex)).category;
            if (flatPosition.itemIndex < 0) {
                return section;
            } else {
                return (Setting) section.items.get(flatPosition.itemIndex);
            }
        }
    }

    @Override
    public final void onItemInserted(int index) {
        // The new root item's factory is registered before its row can be bound, and every section
        // shifts down because the root grew.
        registerFactory((Setting) rootCategory.items.get(index));
        updateSectionOffsets();
        d(index);
        if (index > 0) {
            c(index - 1);
        }
    }

    @Override
    public final void onItemRemoved(int index) {
        if (index > 0) { // changing previous divider
            a(index - 1, 2);
        } else { // changing first item
            c(index);
        }
    }

    @Override
    public final void onItemMoved(int oldIndex, int newIndex) {
        b(oldIndex, newIndex);
        if (oldIndex < newIndex) {
            if (oldIndex > 0) {
                c(oldIndex - 1);
            }
            c(newIndex - 1);
        } else {
            c(oldIndex);
            if (newIndex > 0) {
                c(newIndex - 1);
            }
        }
    }

    final void updateSectionOffsets() {
        // Offsets start after the root items and add each section's row count, header included;
        // e.g. 2 root items and sections of 3 and 0 items give offsets 2, 6 and 6.
        int lastOffset = rootCategory.items.size();
        final int sectionCount = sections.size();
        for (int i = 0; i < sectionCount; i++) {
            final SettingsSection currentSection = (SettingsSection) sections.get(i);
            currentSection.offset = lastOffset;
            lastOffset += currentSection.getItemCount();
        }
    }

    /**
     * Registers a factory to the sparse array, to be used later for view type creation.
     * Note that a view holder factory must be registered before a view that uses it is created.
     */
    final void registerFactory(Setting setting) {
        final int viewType = setting.getType();
        // Only the first factory for a view type is kept.
        if (factories.indexOfKey(viewType) < 0) {
            factories.put(viewType, setting.getFactory());
        }
    }

}
