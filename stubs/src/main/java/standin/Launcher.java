// Stand-in for Minecraft 1.16.5 with Forge 36: plays the game's part of loading a mod, and no more.
package standin;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class Launcher {
	public final Map<ResourceLocation, Block> blocks = new LinkedHashMap<>();
	public final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		Launcher game = new Launcher();
		game.load();
		Set<ItemGroup> tabs = new LinkedHashSet<>();
		for (Block block : game.blocks.values()) {
			Item item = block.func_199767_j();
			tabs.add(item.func_77640_w());
			System.out.println("block " + block.getRegistryName() + ", item " + item.getRegistryName() + ", tab " + item.func_77640_w().func_200300_c());
		}
		for (ItemGroup tab : tabs)
			System.out.println("tab " + tab.func_200300_c() + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName() + ", search bar "
					+ tab.hasSearchBar() + ", background " + tab.func_78015_f());
		for (Block block : game.blocks.values())
			if (RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228645_f_()))
				System.out.println("layer of " + block.getRegistryName() + ": " + RenderType.func_228645_f_());
	}

	/** Loads the mod whose META-INF/mods.toml is on the class path. */
	public void load() throws Exception {
		URI toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		if (toml.getScheme().equals("jar"))
			FileSystems.newFileSystem(toml, Collections.emptyMap());
		Path modsToml = Paths.get(toml);
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
		// Only the first modId in mods.toml is read here, while Forge parses the whole TOML file
		// and can load several mods from it.
		modId.find();
		ModFileScanData scan = scan(modsToml.getParent().getParent());
		ModList.of(Collections.singletonList(scan));
		IEventBus bus = FMLJavaModLoadingContext.activate(modId.group(1)).getModEventBus();
		for (AnnotationData mod : annotated(scan, Mod.class))
			if (modId.group(1).equals(mod.getAnnotationData().get("value")))
				Class.forName(mod.getClassType().getClassName()).getConstructor().newInstance();
		register(bus, scan, Block.class, blocks);
		register(bus, scan, Item.class, items);
		// Client setup is the only lifecycle event posted here; Forge posts common setup before
		// it.
		bus.post(new FMLClientSetupEvent());
	}

	/** Fires the registry event of a type, then fills each @ObjectHolder field of that type. */
	private static <V extends ForgeRegistryEntry<V>> void register(IEventBus bus, ModFileScanData scan, Class<V> type, Map<ResourceLocation, V> registry)
			throws ReflectiveOperationException {
		// Entries go into a plain map here, so an entry with no registry name is stored under null
		// and a repeated name replaces the earlier entry; Forge's registry refuses an entry with
		// no name.
		bus.post(new RegistryEvent.Register<>(type, value -> registry.put(value.getRegistryName(), value)));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (AnnotationData holder : annotated(scan, ObjectHolder.class)) {
			if (holder.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(holder.getClassType().getClassName()).getField(holder.getMemberName());
			if (type.isAssignableFrom(field.getType()))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
						registry.get(new ResourceLocation((String) holder.getAnnotationData().get("value"))));
		}
	}

	private static List<AnnotationData> annotated(ModFileScanData scan, Class<?> annotation) {
		return scan.getAnnotations().stream().filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	/** Reads the annotations of the classes and fields of the mod file, as Forge does. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(scan, annotation, ElementType.FIELD, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		return scan;
	}

	private static AnnotationVisitor record(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				// Only plain values are kept here: enum, array and nested annotation values go
				// unrecorded, unlike in Forge's scan.
				values.put(name, value);
			}
		};
	}
}
