package ir.dalmelin.rafsanjani.ui.base.adapter;

import ir.dalmelin.rafsanjani.data.api.SuggestService;

import javax.inject.Inject;

/**
 * Holds the suggestion service for an auto-complete search box; nothing else uses it yet.
 */
public class AutoCompleteSearchAdapter {
    /**
     * Package-private so the members injector in this package can set it.
     */
    @Inject
    SuggestService suggestService;
}
