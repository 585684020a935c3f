/*
 * Process-wide factory that builds ViewModels by reflection. create() scans the requested class's
 * public constructors and calls the first one shaped (Application, X) or (Application). For X it
 * calls repository(), which maps the five known repository types to their Injection providers. The
 * Application stored by the first getInstance call is passed to every ViewModel built afterwards.
 */
package com.brareno.live.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.data.AdminRepository;
import com.brareno.live.data.HomeRepository;
import com.brareno.live.data.LoginRepository;
import com.brareno.live.data.MineRepository;
import com.brareno.live.data.RoomRepository;

import java.lang.reflect.Constructor;

/**
 * Builds each ViewModel a screen asks for: its (Application, repository) constructor gets the
 * repository of that type from Injection.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Only the Application is kept here, and it lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * Double-checked locking on the volatile field: only the first caller's application is stored,
     * and later arguments are ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructors returns public constructors only, in no guaranteed order, so a class
            // with both accepted shapes may be built through either one.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // The first parameter must be exactly Application; a constructor declared with a
                // subclass of it does not match. A second parameter of an unlisted type makes
                // repository() throw IllegalArgumentException, which is not a
                // ReflectiveOperationException and so leaves this method uncaught.
                if (types.length == 2 && types[0] == Application.class) {
                    return modelClass.cast(constructor.newInstance(mApplication, repository(types[1])));
                }
                if (types.length == 1 && types[0] == Application.class) {
                    return modelClass.cast(constructor.newInstance(mApplication));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Covers a constructor that throws (wrapped as InvocationTargetException) and a class
            // that cannot be instantiated.
            throw new IllegalArgumentException("Cannot create ViewModel " + modelClass.getName(), e);
        }
        // Reached when no public constructor has either accepted shape; for example, a class with
        // only a no-argument constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Types are compared by exact class, so an interface or subtype of a listed repository finds
     * no match and throws.
     */
    private static Object repository(Class<?> type) {
        if (type == LoginRepository.class) {
            return Injection.provideLoginRepository();
        } else if (type == MineRepository.class) {
            return Injection.provideMineRepository();
        } else if (type == RoomRepository.class) {
            return Injection.provideRoomRepository();
        } else if (type == AdminRepository.class) {
            return Injection.provideAdminRepository();
        } else if (type == HomeRepository.class) {
            return Injection.provideHomeRepository();
        }
        throw new IllegalArgumentException("No repository of type " + type.getName());
    }
}
