/*
 * Answers, for each row position, whether a section starts there and what its header text is, for
 * a decoration to query while drawing.
 */
package com.fennono.token.view;

/**
 * Section headers for FinderSectionDecoration: which rows start a section and the title and
 * subtitle drawn above them.
 */
public interface FindHistoryDataSource {
    int getItemCount();

    String getSectionTitle(int position);

    String getSectionSubtitle(int position);

    boolean isSectionHeader(int position);
}
