// Stand-in for Forge 1.15.2, written from this mod's calls; not Forge's code.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Loads mods as Forge does: skips a mod file (a jar or a folder) without META-INF/mods.toml, scans
 * the class files of the others, constructs each @Mod class whose id its file's mods.toml lists,
 * posts the item registry event on its mod bus, then fills every @ObjectHolder field from the
 * registry.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]*)\"", Pattern.MULTILINE);

	public static void loadMods(Path... modFiles) throws Exception {
		List<AnnotationData> listedMods = new ArrayList<>();
		for (Path modFile : modFiles) {
			ModFileScanData scanData = new ModFileScanData();
			List<String> modIds = scan(modFile, scanData);
			if (modIds == null) {
				System.err.println("Mod file " + modFile + " holds no META-INF/mods.toml; it is ignored");
				continue;
			}
			ModList.get().getAllScanData().add(scanData);
			for (AnnotationData mod : annotated(Collections.singleton(scanData), Mod.class))
				if (modIds.contains(mod.getAnnotationData().get("value")))
					listedMods.add(mod);
		}
		List<FMLJavaModLoadingContext> mods = new ArrayList<>();
		for (AnnotationData mod : listedMods) {
			active(new FMLJavaModLoadingContext((String) mod.getAnnotationData().get("value")));
			Class.forName(mod.getClassType().getClassName()).getConstructor().newInstance();
			mods.add(FMLJavaModLoadingContext.active);
		}
		for (FMLJavaModLoadingContext mod : mods) {
			active(mod);
			// Only the item registry's Register event is posted here, so the SOUND_EVENTS registry
			// is never filled; Forge posts a Register event for each of its registries, sound
			// events among them.
			mod.getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		}
		active(null);
		// The holders are static final fields, which only Unsafe writes, as Forge does with them.
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (AnnotationData holder : annotated(ModList.get().getAllScanData(), ObjectHolder.class)) {
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			// Every holder is looked up in the item registry, whatever its field's type; Forge
			// picks the registry from the field's type, so there a sound event holder resolves
			// from the sound event registry.
			Object value = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) holder.getAnnotationData().get("value")));
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	private static void active(FMLJavaModLoadingContext mod) {
		FMLJavaModLoadingContext.active = mod;
	}

	private static List<AnnotationData> annotated(Collection<ModFileScanData> modFiles, Class<?> annotation) {
		return modFiles.stream().flatMap(scanData -> scanData.getAnnotations().stream())
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	/** Fills scanData with the mod file's annotations; returns the ids its mods.toml lists, or null without one. */
	private static List<String> scan(Path modFile, ModFileScanData scanData) throws IOException {
		try (FileSystem jar = Files.isDirectory(modFile) ? null : FileSystems.newFileSystem(modFile);
				Stream<Path> files = Files.walk(jar == null ? modFile : jar.getPath("/"))) {
			Path modsToml = (jar == null ? modFile : jar.getPath("/")).resolve("META-INF/mods.toml");
			if (!Files.exists(modsToml))
				return null;
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(scanData, descriptor, classType, null);
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(scanData, annotation, classType, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
			List<String> modIds = new ArrayList<>();
			for (Matcher modId = MOD_ID.matcher(Files.readString(modsToml)); modId.find();)
				modIds.add(modId.group(1));
			return modIds;
		}
	}

	/** Adds the annotation to the scan data and fills in its values as the reader visits them. */
	private static AnnotationVisitor record(ModFileScanData scanData, String descriptor, Type classType, String memberName) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new AnnotationData(Type.getType(descriptor), classType, memberName, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}
}
