/*
 * Holds a search screen's input, clear button and results list, each also under a second name:
 * etSearch is searchInput, ibClose is clearButton and rvAreaCode is resultsList.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    public final AppCompatImageButton clearButton;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout root;
    public final RecyclerView resultsList;
    public final AppCompatImageButton ibClose;
    public final AppCompatEditText etSearch;
    public final RecyclerView rvAreaCode;

    public SearchBinding(ConstraintLayout root, AppCompatEditText editor, AppCompatImageButton deleteButton, RecyclerView listView) {
        this.root = root;
        this.searchInput = editor;
        this.clearButton = deleteButton;
        this.resultsList = listView;
        this.ibClose = deleteButton;
        this.etSearch = editor;
        this.rvAreaCode = listView;
    }
}
