/*
 * Static holder of the app's database and signed-in user. App.onCreate must run first, because it
 * creates the FinalDb that every other method uses and empties both caches. getCustomer and
 * getTranslater read the first stored row on demand and cache it. The save methods replace the
 * whole table with one row and update the cache, and clearUsers empties both.
 */
package com.galmera.diditranslate.application;

import android.app.Application;

import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.model.Translater;
import com.galmera.diditranslate.model.User;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import net.tsz.afinal.FinalDb;

import java.util.List;

/**
 * Holds the signed-in user. The customer or translater is kept as a stored row, so a saved user
 * survives a restart, and is cached here once read.
 */
public class MyApplication {

	private static FinalDb db;
	private static Customer customer;
	private static Translater translater;

	/**
	 * The app's Application. It is nested because Android's Context has an instance getUser(),
	 * which a static getUser() of an Application subclass can't stand beside.
	 */
	public static class App extends Application {
		@Override
		public void onCreate() {
			super.onCreate();
			db = FinalDb.create(this);
			customer = null;
			translater = null;
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		}
	}

	public static FinalDb getDb() {
		return db;
	}

	public static Customer getCustomer() {
		if (customer == null) {
			// A null cache means both "not loaded" and "none stored", so while the table is empty,
			// findAll runs again on every call.
			customer = first(db.findAll(Customer.class));
		}
		return customer;
	}

	public static Translater getTranslater() {
		if (translater == null) {
			translater = first(db.findAll(Translater.class));
		}
		return translater;
	}

	private static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	public static boolean hasCustomer() {
		return getCustomer() != null;
	}

	public static User getUser() {
		// A stored customer wins over a translater; with neither stored, this returns null, so
		// getUid and getToken need one of them to be stored.
		return hasCustomer() ? getCustomer() : getTranslater();
	}

	public static String getUid() {
		return getUser().getUid();
	}

	public static String getToken() {
		return getUser().getToken();
	}

	public static void saveCustomer(Customer c) {
		// Deleting before saving keeps at most one customer row, which is what reading only the
		// first row depends on.
		db.deleteAll(Customer.class);
		db.save(c);
		customer = c;
	}

	public static void saveTranslater(Translater t) {
		db.deleteAll(Translater.class);
		db.save(t);
		translater = t;
	}

	public static void saveUser(User user) {
		if (user instanceof Customer) {
			saveCustomer((Customer) user);
		} else {
			// Any User that is not a Customer is cast to Translater.
			saveTranslater((Translater) user);
		}
	}

	/** Forgets both stored users. */
	public static void clearUsers() {
		db.deleteAll(Customer.class);
		db.deleteAll(Translater.class);
		customer = null;
		translater = null;
	}
}
