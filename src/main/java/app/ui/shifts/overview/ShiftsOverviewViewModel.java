package app.ui.shifts.overview;

import e.o.u;

import app.api.DeliveryOrderApi;

/**
 * Only a public repository field; nothing in this class assigns it.
 */
public class ShiftsOverviewViewModel extends u {

    public DeliveryOrderApi repository;
}
