/*
 * ViewModel holding only a public DeliveryOrderApi field, which it never assigns itself.
 */
package app.ui.shifts.overview;

import androidx.lifecycle.ViewModel;

import app.api.DeliveryOrderApi;

public class ShiftsOverviewViewModel extends ViewModel {

    public DeliveryOrderApi repository;
}
